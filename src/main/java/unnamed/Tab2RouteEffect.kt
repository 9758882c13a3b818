package unnamed

/**
 * Effect for the Tab2 route: shows the current global error, if any, and clears it.
 */
class Tab2RouteEffect(
    private val uiState: StateHolder<HomeUiState>,
    private val handler: Tab2NavigationCallbacks,
    private val owner: HomeComposeViewModel
) {
    suspend fun invoke() {
        uiState.value.globalError?.let {

            // Loading and Error map to null, so only GeneralError passes a message to onShowError.
            val errorMessage = when (it) {
                is UiState.Loading, is UiState.Error -> null
                is UiState.GeneralError -> it.message
            }

            handler.onShowError(errorMessage)
            // Runs after every shown error, including the null-message cases.
            owner.clearError()
        }
    }
}
