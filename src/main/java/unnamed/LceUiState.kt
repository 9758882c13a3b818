package unnamed

/** The state of a screen that loads content: nothing asked yet, loading, content, no content, or failed. */
sealed class LceUiState {
    object Idle : LceUiState()
    object Loading : LceUiState()
    object Success : LceUiState()
    object Empty : LceUiState()
    data class Error(val message: String) : LceUiState()
}
