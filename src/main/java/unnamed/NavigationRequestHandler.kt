package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

/**
 * Opens the destination that a screen above asked for on [entry] (its id under
 * NAVIGATION_REQUEST_KEY) from [fragment], once: the request is cleared first.
 */
class NavigationRequestHandler(val kind: Int, private val fragment: Fragment, private val entry: NavBackStackEntry) : (Int) -> Unit {
    override fun invoke(destinationId: Int) {
        entry.savedStateHandle.remove<Int>(NAVIGATION_REQUEST_KEY)
        fragment.findNavController().navigate(destinationId)
    }
}

const val NAVIGATION_REQUEST_KEY = "NAVIGATION_REQUEST_KEY"

/** Passes each navigation request left on [entry] to [handler] while [fragment]'s view lives. */
fun bindNavigationRequestKey(fragment: Fragment, entry: NavBackStackEntry, handler: (Int) -> Unit) {
    entry.savedStateHandle.getLiveData<Int>(NAVIGATION_REQUEST_KEY).observe(fragment.viewLifecycleOwner) { it?.let(handler) }
}
