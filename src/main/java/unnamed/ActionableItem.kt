/*
 * Item with default dismiss, collapse and visibility flags and an action hook.
 */
package unnamed

interface ActionableItem : ScreenCallbacks{
    fun isDismissible(): Boolean = false
    fun isCollapsible(): Boolean = false
    fun isVisible(): Boolean = true
    fun onAction(context: fyi)
}
