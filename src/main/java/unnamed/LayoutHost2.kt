/*
 * Describes a layout node in a tree that reports its depth and parent, takes remeasure and layout
 * requests, and registers observers called with the node.
 */
package unnamed

public interface LayoutHost2 : IndexedSource {
    public fun detach()

    public fun getCoordinator(): androidx.compose.ui.node.c

    public abstract fun getDepth(): Int

    public fun addStateObserver(observer: (LayoutHost2) -> Unit)

    public fun remeasure()

    public fun getLayoutDelegate(): AlignmentLines?

    public fun requestLayout()

    public fun getParentNode(): LayoutHost2?
}
