/*
 * Holds the user's points balance as a read-only StateFlow, fetched once from the repository when
 * the view model is created. A success sets the balance; a failure goes to the shared error
 * handler and leaves it null.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** My points page: my points balance, loaded when the page opens (null until then). */
class MyPointsComposeViewModel(internal val repository: AccountRepository2) : BaseViewModel() {

    /**
     * Null both before the fetch answers and after a failed fetch.
     */
    private val balanceState = MutableStateFlow<Int?>(null)
    val balance = balanceState.asStateFlow()

    init {
        // Runs in viewModelScope, so the fetch is cancelled if the view model is cleared first.
        viewModelScope.launch {
            when (val result = repository.getUserPointsOverview()) {
                is ApiOutcome.Success -> balanceState.value = result.data.balance
                is ApiOutcome.Failure -> handleError(result.error, result.message)
            }
        }
    }
}
