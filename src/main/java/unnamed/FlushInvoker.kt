/*
 * Callback that calls f() on the captured NavController each time it is invoked.
 */
package unnamed

import androidx.navigation.NavController

class FlushInvoker(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.f()
    }
}
