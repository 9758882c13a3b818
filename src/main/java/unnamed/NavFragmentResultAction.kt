/*
 * Callback with a nullable owner that adds the object navigator.i builds for the entry to the
 * fragment's view lifecycle, but only when the owner is non-null and no pair in navigator.g
 * carries this fragment's tag.
 */
package unnamed

import androidx.navigation.NavBackStackEntry
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.a

class NavFragmentResultAction(
    val navigator: a,
    val fragment: Fragment,
    val entry: NavBackStackEntry
) : (rwa?) -> Unit {
    override fun invoke(owner: rwa?) {
        var isContainedInBackStack = false

        val currentBackStack = navigator.g
        if (!currentBackStack.isEmpty()) {
            for (fragmentData in currentBackStack) {
                if ((fragmentData as Pair<*, *>).first == fragment.tag) {
                    isContainedInBackStack = true
                    break
                }
            }
        }

        if (owner != null && !isContainedInBackStack) {
            // Fragment.getViewLifecycleOwner throws IllegalStateException while the fragment has
            // no view.
            val fragmentLifecycle = fragment.viewLifecycleOwner.lifecycle

            // Attach the observer only while the view lifecycle is at least CREATED
            if (fragmentLifecycle.b() >= vva.b.CREATED) {
                fragmentLifecycle.a(navigator.i.invoke(entry) as qwa)
            }
        }
    }
}
