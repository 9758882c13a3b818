/*
 * Mutable list query state: a filter builder with every id at -1, a selected index of -1, and
 * paging, refreshing and empty flags that start false.
 */
package unnamed

class SortQueryState {
    val builder: FilterConfig.Builder = FilterConfig.Builder().apply {
        selectedCategoryId = -1
        selectedBrandId = -1
        styleId = -1
        sortId = -1
        priceId = -1
    }
    var selectedIndex: Int = -1
    var hasMorePages: Boolean = false
    var isRefreshing: Boolean = false
    var isEmpty: Boolean = false
}
