package unnamed

import androidx.fragment.app.Fragment

/**
 * A link's listing callback on a [BaseScreenFragment] screen ([kind] is the caller's site): opens
 * the listing on the host, a null id as -1.
 */
class NavigationAction(val fragment: Fragment, val kind: Int) : (Long?) -> Unit {
    override fun invoke(id: Long?) {
        (fragment as BaseScreenFragment).selectMainTab(id ?: -1L)
    }
}
