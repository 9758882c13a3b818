/*
 * Holds typed search text, an optional submitted query and selected filters.
 */
package unnamed

data class MyProductsSearchUiState(
    val queryInput: String = "",
    val submittedQuery: String? = null,
    val selectedFilters: Set<ProductFilter> = emptySet()
)
