/*
 * View model that exposes a read-only MyPointsRedeemState flow and, once constructed, starts two
 * coroutines that call fetchOverview and fetchRules.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CollectingViewModel(
    internal val source: AccountRepository2
) : AuthViewModel() {

    /**
     * The mutable flow stays internal, so collectors see only uiState.
     */
    internal val stateFlow = MutableStateFlow(MyPointsRedeemState())
    val uiState = stateFlow.asStateFlow()


    init {
        launchCollectors()
    }

    /** Starts both collecting coroutines in the view model scope. */
    fun launchCollectors() {
        viewModelScope.launch { fetchOverview() }
        viewModelScope.launch { fetchRules() }
    }
}
