package unnamed

import androidx.lifecycle.ViewModel
import com.ralverex.popchillapp.data.models.search.product.SearchProductTrend
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * State of the compose product search page: the user whose products are searched (null for all),
 * the term searched before, and the trends (popular terms and promotions) loaded for that user.
 */
class SearchProductsComposeViewModel(
    private val repository: SearchRepository
) : ViewModel() {

    /** Set once a load has been started for the current user. */
    var loaded = false

    /** The running trend load, cancelled when another user's load starts. */
    var job: Job? = null

    val userIdState = MutableStateFlow<Int?>(null)

    val prevSearchedTermState = MutableStateFlow("")

    private val trends = MutableStateFlow<SearchProductTrend?>(null)
    val trendsState = trends.asStateFlow()

    /** Loads the trends for [userId]; a failure clears them. */
    suspend fun loadTrends(userId: Int?) {
        trends.value = when (val result = SearchTrendContinuation(repository, userId)()) {
            is Result.Success -> result.data
            is Result.Failure -> null
        }
    }
}
