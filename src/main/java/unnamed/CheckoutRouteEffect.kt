/*
 * Asks the navigation callbacks to show the login dialog whenever run() finds the success flag set
 * to true.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableState3

class CheckoutRouteEffect(private val callbacks: CheckoutNavigationCallbacks, private val successState: MutableState3<Boolean>) {
    fun run() {
        if (successState.value == true) {
            callbacks.onShowLoginDialog()
        }
    }
}
