package unnamed

/** No price range: the filter sheet's and the paging sources' -1 bounds (a -1 bound is not sent). */
val DEFAULT_FLOAT_PAIR = Pair(-1f, -1f)

/** The price range that counts as no price filter: [DEFAULT_FLOAT_PAIR] under the name the results screens use. */
val DEFAULT_PRICE_RANGE: Pair<Float, Float> = DEFAULT_FLOAT_PAIR
