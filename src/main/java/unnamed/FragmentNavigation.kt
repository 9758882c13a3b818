package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Finds the nav controller that hosts a fragment. */
object FragmentNavigation {
    fun navControllerOf(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
