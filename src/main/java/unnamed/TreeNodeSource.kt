/*
 * Declares a node source that reports a flag, its children and its kind.
 */
package unnamed

interface TreeNodeSource : NodeSource, NodeElement {
    fun isFlagged(): Boolean

    fun children(): List<ChildNode>

    fun kind(): NodeKind
}
