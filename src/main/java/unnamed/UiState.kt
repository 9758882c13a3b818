/*
 * Closed set of three states: idle, loading, and an error that carries a message.
 */
package unnamed

sealed class UiState {
    class Idle : UiState()
    class Loading : UiState()
    data class GeneralError(val message: String) : UiState()
}
