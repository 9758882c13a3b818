package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/** The name under which some screens call [navigateSafely]. */
fun NavController.safeNavigate(directions: NavDirections) = navigateSafely(directions)

/** [navigateSafely] from the fragment's own nav controller. */
fun Fragment.safeNavigate(directions: NavDirections) {
    findNavController().navigateSafely(directions)
}
