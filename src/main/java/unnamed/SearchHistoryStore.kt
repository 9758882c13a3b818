/*
 * Abstract store of search terms that exposes recent searches and suggestions as flows, with
 * suspend operations to save, add, delete and clear terms. searchFlow replaces the whole history,
 * and subclasses may override it.
 */
package unnamed

import com.ralverex.popchillapp.data.models.search.product.SearchTerm
import kotlinx.coroutines.flow.Flow

abstract class SearchHistoryStore{

    abstract fun getRecentSearchesFlow():Flow<List<SearchTerm>>

    abstract fun getSuggestionsFlow():Flow<List<SearchTerm>>

    abstract suspend fun saveSearchTerms(terms:List<SearchTerm>)

    abstract suspend fun addSearchTerm(term:SearchTerm)

    // Clears the stored history before saving the given terms.
    open suspend fun searchFlow(terms:List<SearchTerm>) {
        clearSearchHistory()
        // This runs only after clearSearchHistory has returned, so the new terms are not wiped by
        // it.
        saveSearchTerms(terms)
    }

    abstract suspend fun loadRecentSearches()

    abstract suspend fun clearHighlightedSuggestions()

    abstract suspend fun clearSearchHistory()

    abstract suspend fun deleteSearchTerm(term:SearchTerm)
}
