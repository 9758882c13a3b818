package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController

/** Navigation by a bare action id from Java-style callers: see [navigateSafely]. */
object FragmentNavigator {
    @JvmStatic
    fun navigate(actionId: Int, navController: NavController) = navController.navigateSafely(ActionOnlyNavDirections(actionId))
}
