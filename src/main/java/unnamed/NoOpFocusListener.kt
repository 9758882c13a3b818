/*
 * FocusListener with empty callbacks. Subclasses may override either one.
 */
package unnamed

open class NoOpFocusListener : FocusListener {
    override fun onFocus(firedOnSubscribe: Boolean) {}

    override fun onUnfocused() {}
}
