/*
 * Key handler that acts only on events from a device that supports the DPAD source. Four key codes
 * each move focus through focusManager with a fixed direction code, and a fifth key code shows
 * menuState's popup if one exists.
 */
package unnamed

import android.view.InputDevice

class DpadKeyHandler(
    val focusManager: Dismissible2,
    val menuState: TextFieldState
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val device: KeyInput
        device = p1 as KeyInput
        val keyEvent = device.nativeEvent
        var flag = false
        val input: InputDevice?
        input = keyEvent.device
        // A null device rejects the event, and a virtual device passes only when the event's
        // source is HDMI.
        if (input != null && input.supportsSource(InputDevice.SOURCE_DPAD) && (!input.isVirtual || keyEvent.source == InputDevice.SOURCE_HDMI)) {
            // Only events of type 2 that do not come from the keyboard source are handled;
            // anything else returns false.
            if (KeyEvents.type(keyEvent) == 2 && keyEvent.source != InputDevice.SOURCE_KEYBOARD) {
                if (KeyCodes.isKey(19, keyEvent)) {
                    return focusManager.moveFocus(5)
                } else if (KeyCodes.isKey(20, keyEvent)) {
                    return focusManager.moveFocus(6)
                } else if (KeyCodes.isKey(21, keyEvent)) {
                    return focusManager.moveFocus(3)
                } else if (KeyCodes.isKey(22, keyEvent)) {
                    return focusManager.moveFocus(4)
                } else if (KeyCodes.isKey(23, keyEvent)) {
                    // This key counts as handled even when there is no popup to show.
                    flag = true
                    val webview1 = menuState.popup
                    if (webview1 != null) {
                        webview1.show()
                    }
                    return flag
                }
            }
        }
        return flag
    }
}
