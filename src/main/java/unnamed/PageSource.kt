package unnamed

/** The screen a product page was opened from, as the product page's "source" argument. */
enum class PageSource(val value: String) {
    SEARCH_PRODUCTS_RESULT_FRAGMENT("search_products_result"),
}
