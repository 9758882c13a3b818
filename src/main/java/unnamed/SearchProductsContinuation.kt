/*
 * Builds a product search query from values in the view model's saved state and streams the
 * results back into it. Filter fields become Ints or comma-joined strings. The flow is created on
 * DispatcherHolder.dispatcher, turned into a state flow in viewModelScope, and collected by
 * SearchResultCollector with a snapshot of the saved product ids.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.data.models.search.product.SearchProductQuery
import kotlinx.coroutines.withContext

/**
 * Function to perform product search based on the provided query parameters.
 */
suspend fun MyProfileViewModel.searchProducts() {
    // A missing term becomes an empty string, while every other missing value stays null in the
    // query.
    val searchTerm = savedStateHandle.get<String>("SEARCH_PRODUCTS_TERM") ?: ""
    val filter = savedStateHandle.get<Filter>("KEY_SEARCH_PRODUCTS_FILTER_OPTION")
    val sortBy = savedStateHandle.get<String>("KEY_SEARCH_PRODUCTS_SORT_OPTION")
    val userId = savedStateHandle.get<Int>("SEARCH_PRODUCTS_USER_ID")

    val maxPrice = filter?.priceRange?.second?.toInt()
    val minPrice = filter?.priceRange?.first?.toInt()
    val categories = filter?.categories?.joinToString(",")
    val sizes = filter?.sizes?.joinToString(",")
    val conditions = filter?.conditions?.joinToString(",")
    val brands = filter?.brands?.joinToString(",")
    // Only the first hasCoupon entry is used, and an empty or absent list gives null.
    val featureType = filter?.hasCoupon?.takeIf { it.isNotEmpty() }?.first()

    val query = SearchProductQuery(
        searchTerm,
        maxPrice,
        minPrice,
        sortBy,
        categories,
        sizes,
        conditions,
        userId,
        brands,
        featureType
    )
    AppLogger.instance.log("searchProducts - query: $query")

    val currentProductIds = accountRepository.savedProductIds.currentValue()?.toMutableList()
    withContext(DispatcherHolder.dispatcher) {
        searchProductsFlow(accountRepository, query)
    }
        .buildStateFlow(viewModelScope)
        .collect(SearchResultCollector(this, currentProductIds))
}
