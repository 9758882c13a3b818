/*
 * Consumes a key event by navigating up only when the field is in Selection mode, the key code is
 * 4 and actionType returns 1.
 */
package unnamed

internal class BackKeyHandler(
    private val linkType: TextFieldState,
    private val blurContent: Navigator
) : Function1<Any, Boolean> {
    override fun invoke(event: Any): Boolean {
        // Any event that is not a KeyEventWrapper throws ClassCastException here.
        val keyEvent = (event as KeyEventWrapper).event
        if (linkType.selectionMode == SelectionMode.Selection && keyEvent.keyCode == 4) {
            if (actionType(keyEvent) == 1) {
                blurContent.navigateUp(null)
                return true
            }
            return false
        }
        return false
    }
}
