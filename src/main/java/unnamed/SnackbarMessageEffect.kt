package unnamed

import androidx.compose.material3.SnackbarHostState

// Shows the pending message and reports it as consumed once the snackbar is gone.
suspend fun showPendingMessage(message: String?, snackbarHostState: SnackbarHostState, onMessageShown: () -> Unit) {
    // A null message shows nothing; the callback runs only after the snackbar is dismissed or
    // times out.
    if (message != null) {
        snackbarHostState.showSnackbar(message)
        onMessageShown()
    }
}
