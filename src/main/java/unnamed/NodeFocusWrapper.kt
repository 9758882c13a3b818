/*
 * isFocused is recomputed from layoutNode on every read, never cached.
 */
package unnamed

internal class NodeFocusWrapper(
    var focusState: MeasuredItem,
    val layoutNode: androidx.compose.ui.node.f
) : FocusOwner {
    override val isFocused: Boolean get() = layoutNode.Y0().c()
}
