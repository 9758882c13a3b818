package unnamed

/** The price range that counts as no price filter: 0 up to the highest bound the search screens use. */
val DEFAULT_PRICE_RANGE: Pair<Float, Float> = 0f to 1000000000f
