/*
 * Fetches the bargain history in the view model scope and stores it as the seller's groups, with a
 * loading flag that is cleared on every result.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Loads the seller's product bargain groups, updating the loading and empty flags.
 */
fun BargainsViewModel.getSellerProductBargainGroups() {
    viewModelScope.launch {
        loading.value = true
        when (val result = repository.fetchBargainHistory()) {
            is ApiOutcome.Success -> {
                // A null list is stored as empty, and both null and [] set groupsEmpty to true.
                bargainGroups.value = result.value ?: emptyList()
                groupsEmpty.value = result.value.isNullOrEmpty()
                loading.value = false
            }
            is ApiOutcome.Failure -> {
                handleError(
                    result.error,
                    result.message,
                )
                loading.value = false
            }
            else -> loading.value = false
        }
    }
}
