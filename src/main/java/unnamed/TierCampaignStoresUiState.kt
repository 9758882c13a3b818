package unnamed

/** What the tier campaign's store page shows: nothing yet, loading, the store groups, or an error. */
sealed class TierCampaignStoresUiState {
    object Idle : TierCampaignStoresUiState()
    object Loading : TierCampaignStoresUiState()
    data class Loaded(val items: List<*>, val isLoading: Boolean) : TierCampaignStoresUiState()
    data class Error(val message: String?) : TierCampaignStoresUiState()
}
