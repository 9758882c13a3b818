/*
 * Stores into the holder the first visited node that needs a focus refresh; later nodes never
 * replace it, and the result is always true.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class FirstQualifiedCapture(
    val capture: ValueHolder<FocusAwareNode>,
) : Lambda<Boolean>(1), Function1<FocusAwareNode, Boolean> {

    override fun invoke(node: FocusAwareNode): Boolean {
        val capture = capture
        if (capture.value == null && node.needsFocusRefresh) {
            capture.value = node
        }
        return true
    }
}
