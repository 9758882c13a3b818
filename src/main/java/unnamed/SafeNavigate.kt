package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Navigates only when the current destination (or a graph above it) knows the action, so a second
 * tap that arrives after the first navigation has already moved on is ignored instead of throwing.
 */
fun NavController.safeNavigate(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}

fun Fragment.safeNavigate(directions: NavDirections) {
    findNavController().safeNavigate(directions)
}
