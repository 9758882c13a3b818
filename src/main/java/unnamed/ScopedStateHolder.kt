package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ScopedStateHolder(
    val scopeOwner: AccountRepository2
) : AuthViewModel() {

    val mutableState = MutableStateFlow(
        MyTierUiState()
    )
    val stateFlow = mutableState.asStateFlow()

    init {
        // Both loads run in one coroutine tied to the view model scope, the tier overview first.
        viewModelScope.launch {
            loadTierOverview()
            loadSalesChallenge()
        }
    }
}
