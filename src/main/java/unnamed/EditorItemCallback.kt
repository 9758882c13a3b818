package unnamed

/**
 * A callback to handle item setup and resolving the main item.
 */
interface EditorItemCallback {

    /**
     * The current item.
     */
    val currentItem: EditorItem

    /**
     * Set the current item.
     */
    fun setCurrentItem(item: EditorItem)

    /**
     * Resolve the main item.
     * Default return `null` means that item is not change.
     */
    fun resolveItem(current: EditorItem, selection: EditorItem, movement: EditorItem): EditorItem? = null  // null means not change

}
