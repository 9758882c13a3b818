package unnamed

import com.ralverex.popchillapp.data.models.search.product.SearchTerm
import kotlinx.coroutines.flow.Flow

/** The terms searched before, newest first, as the database holds them. */
class SearchTermsHistory(repository: SearchRepository) {
    val terms: Flow<List<SearchTerm>> = repository.recentSearchesFlow
}
