package unnamed

/**
 * The page an interstitial campaign is shown on; [InterstitialClickListener] logs a click under
 * the home, product or user block event of this page.
 */
enum class InterstitialSource {
    HOME,
    PRODUCT,
    USER,
}
