/*
 * Scrolls the node's state p to the given item index.
 */
package unnamed

internal suspend fun scrollToItem(node: LazyLayoutSemanticsModifierNode, index: Int) {
    node.p.scrollToItem(index)
}
