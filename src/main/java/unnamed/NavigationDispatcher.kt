package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Follows a navigation action from the controller's current destination. */
object NavigationDispatcher {
    @JvmStatic
    fun navigate(navController: NavController, directions: NavDirections) {
        navController.navigate(directions)
    }

    /** The same as [navigate], under the name that the search results page calls. */
    @JvmStatic
    fun navigateTo(navController: NavController, navAction: NavDirections) = navigate(navController, navAction)
}
