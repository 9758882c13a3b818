/*
 * Contract that adds pointer-action and dismiss notifications to ScreenCallbacks.
 */
package unnamed

interface ActionCallback2 : ScreenCallbacks {
    fun onAction(
        action: PointerEventChanges,
        posn: ActionPosition
    )

    fun onDismiss()
}
