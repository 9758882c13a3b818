package unnamed

/** Told the total when the first page of a product search for [query] arrives; logs it. */
class SearchResultCallback(private val query: String) : (Int?) -> Unit {
    override fun invoke(total: Int?) {
        AppLogger.log("search \"$query\": $total products")
    }
}
