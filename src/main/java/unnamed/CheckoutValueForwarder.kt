/*
 * When the state holds a non-null string, forward passes it to the error-dialog callback and then
 * resets the view model's state.
 */
package unnamed

import androidx.compose.runtime.State

class CheckoutValueForwarder(
    private val searchFlow: State<String?>,
    private val handler: CheckoutNavigationCallbacks,
    private val controller: CheckoutViewModel,
) {
    suspend fun forward() {
        searchFlow.value?.let {
            handler.onShowErrorDialog.invoke(it)
            controller.resetState()
        }
    }
}
