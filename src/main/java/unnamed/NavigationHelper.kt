package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Navigation calls made from Java-style callers: see [navigateSafely]. */
object NavigationHelper {
    fun navigate(navController: NavController, directions: NavDirections) = navController.navigateSafely(directions)
}
