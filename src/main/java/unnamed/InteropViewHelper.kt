/*
 * Looks up the interop View held by a compose node's layout node, reporting a failure and
 * returning null when none exists.
 */
package unnamed

import android.view.View

object InteropViewHelper {

    fun fetchInteropView(node: ComposeNodeBase): View? {
        val interopView: View? = NodeAccessor.layoutNodeOf(node.node).interopHolder?.interopView

        if (interopView != null) {
            return interopView
        } else {
            CoroutineErrors.fail("Could not fetch interop view")
            return null
        }
    }
}
