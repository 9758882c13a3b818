/*
 * Resolves a NavController for a fragment and turns navigation arguments into a key.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

fun findNavController(fragment: Fragment): NavController {
    var current: Fragment? = fragment

    // Walks up from the fragment. At each level it returns the fragment itself if it is a
    // NavHostFragment, or else its parent manager's primary navigation fragment if that one is.
    while (current != null) {
        // Check if current fragment IS a NavHostFragment
        if (current is NavHostFragment) {
            return current.navController
        }

        // Check the primary navigation fragment of the parent fragment manager
        val fragmentManager = current.parentFragmentManager
        val navHostFragment = fragmentManager.primaryNavigationFragment
        if (navHostFragment is NavHostFragment) {
            return navHostFragment.navController
        }

        // Move up the hierarchy
        current = current.parentFragment
    }

    // These fallbacks run only after the walk finds no host: first the fragment's view, then a
    // dialog fragment's window decor view. If neither applies, the call throws.
    fragment.view?.let { view ->
        return Navigation.findNavController(view)
    }

    (fragment as? DialogFragment)?.dialog?.window?.decorView?.let { decorView ->
        return Navigation.findNavController(decorView)
    }

    throw IllegalStateException("Fragment $fragment does not have a NavController set")
}

/**
 * A non-empty token comes first and yields Left. Otherwise the numeric id is widened to Long, so
 * an empty token with id 5 gives ResultFailure(5L). With no token and no id, the result is null.
 */
fun NavArgumentSource.toNavDestinationKey(): AuthToken<*>? {
    val token = token
    if (!token.isNullOrEmpty()) {
        return AuthToken.Left(token)
    }
    val number = numericId() ?: return null
    return AuthToken.ResultFailure(number.toLong())
}
