/*
 * Loads tier-campaign stores for a badge type and publishes the result through a read-only
 * StateFlow. fetch runs the repository call on the IO dispatcher inside viewModelScope, then hands
 * the result to handleResult on the launching context. A success is mapped into a Loaded state. A
 * failure becomes an Error state unless a list is already shown.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TierCampaignStoresViewModel(val repo: AccountRepository2) : AuthViewModel() {
    var campaignType: BadgeType? = null

    val uiState = MutableStateFlow<TierCampaignStoresUiState>(TierCampaignStoresUiState.Idle)
    val uiStateFlow = uiState.asStateFlow()

    fun fetch(badgeType: BadgeType) {
        viewModelScope.launch {
            when (badgeType) {
                BadgeType.FIVE_STARS -> {
                    AppLogger.log("getTierCampaignFiveStars")
                    val response = withContext(Dispatchers.IO) {
                        repo.getTierCampaignFiveStars()
                    }
                    // The mapper's output is cast to List, so a mapper returning anything else
                    // throws.
                    handleResult(response, FiveStarsMapper(1))
                }

                BadgeType.ABROAD_BOUTIQUE -> {
                    AppLogger.log("getTierCampaignAbroadBoutique")
                    val response = withContext(Dispatchers.IO) {
                        repo.getTierCampaignAbroadBoutique()
                    }
                    handleResult(response, BoutiqueStoreMapper(1))
                }
            }
        }
    }

    private fun handleResult(
        response: ApiOutcome<*>,
        mapper: (Any?) -> Any?
    ) {
        when (response) {
            is ApiOutcome.Success -> {
                // Each success replaces the whole state, with isLoading false.
                uiState.value = TierCampaignStoresUiState.Loaded(mapper(response.value) as List<*>, false)
            }

            is ApiOutcome.Failure -> {
                val currentState = uiState.value
                // When a list is already loaded, the error goes to onResultDefault and the list is
                // kept with isLoading cleared; otherwise the error message replaces the state.
                if (currentState is TierCampaignStoresUiState.Loaded) {
                    onResultDefault(response.error, response.message)
                    uiState.value = currentState.copy(isLoading = false)
                } else {
                    uiState.value = TierCampaignStoresUiState.Error(response.message)
                }
            }
        }
    }
}
