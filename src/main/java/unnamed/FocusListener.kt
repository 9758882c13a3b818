/*
 * Receives focus changes as a flag, plus a separate unfocused notification.
 */
package unnamed

interface FocusListener {
    fun onFocus(focused: Boolean)

    fun onUnfocused()
}
