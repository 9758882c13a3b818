package unnamed

/**
 * Passes the tap offset to the node's content callback, if one is set, then collects the item with
 * the position provider.
 */
suspend fun tryShowContextMenuCoroutine(this_tryShowContextMenu: TextContextMenuGestureNode, tapOffset: Long, item: Collector, contextMenuOpenAdapter: TextContextMenuGestureNode.ContextMenuPositionProvider) {
    this_tryShowContextMenu.content?.invoke(TextOffset(tapOffset))
    item.collect(contextMenuOpenAdapter)
}
