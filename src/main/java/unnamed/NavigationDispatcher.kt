package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Follows a navigation action from the controller's current destination. */
object NavigationDispatcher {
    @JvmStatic
    fun navigate(navController: NavController, directions: NavDirections) {
        navController.navigate(directions)
    }
}
