package unnamed

import com.ralverex.popchillapp.data.models.search.product.SearchProductQuery
import com.ralverex.popchillapp.data.models.search.product.SearchTerm

/**
 * Saves the provided search query to the repository if it is not blank.
 *
 * This function constructs a [SearchTerm] using the query's text. The resulting search term
 * is saved using the repository associated with the given [SearchProductsViewModel].
 *
 * @param query The search query containing the term to save.
 * @param viewModel The view model managing the search products state and repository.
 */
suspend fun saveSearchTermIfNotBlank(query: SearchProductQuery, viewModel: SearchProductsViewModel) {
    val searchTerm = SearchTerm(
        query.queryText.hashCode().toLong(),
        query.queryText
    )
    // Blank or whitespace-only text is never saved; identical text always gets the same hashCode
    // id.
    if (searchTerm.title.isNotBlank()) {
        viewModel.repository.saveSearchTerm(searchTerm)
    }
}
