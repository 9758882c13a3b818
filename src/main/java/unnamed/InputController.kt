package unnamed

import android.view.KeyEvent

/**
 * Input Controller
 *
 * Handles key and other input events and keeps track of the selected node.
 */
interface InputController : di7 {

    /**
     * Get currently selected node
     */
    fun getCurrentSelection(): hj7

    /**
     * Get focus state
     */
    fun getFocusState(): ni7

    /**
     * Check if focused
     */
    fun isFocused(): Boolean

    /**
     * Check if active
     */
    fun isActive(): Boolean

    /**
     * Get bounds
     */
    fun getBounds(): k9h?

    /**
     * Handle keyboard event
     */
    fun handleKeyEvent(event: KeyEvent): Boolean

    /**
     * Takes a key code plus an interaction flag rather than a KeyEvent.
     */
    fun setEnabledState(keyCode: Int, hasInteraction: Boolean): Boolean

    /**
     * Handle key event with fallback
     */
    fun handleKeyWithFallback(event: KeyEvent, fallback: () -> Boolean): Boolean

    /**
     * Queries by key code alone, without a KeyEvent.
     */
    fun isKeyHandled(keyCode: Int): Boolean

    /**
     * Runs action within the optional scope; the nullable result gives a third outcome besides
     * true and false.
     */
    fun onKeyAction(keyCode: Int, scope: k9h?, action: (hj7) -> Boolean): Boolean?

    /**
     * Consume specific events types
     */
    fun consumeEvent(event: gm): Boolean

    /**
     * Receives the gesture together with its pointer event.
     */
    fun handleGesture(gesture: vrh, pointerEvent: fi): Boolean

    /**
     * Check if enabled
     */
    fun isEnabled(): Boolean

    /**
     * Set selection
     */
    fun setSelection(node: hj7)

    /**
     * Remove selection
     */
    fun removeSelection(node: hj7)

    /**
     * Move focus
     */
    fun moveFocus(direction: Int, loop: Boolean, skipHidden: Boolean): Boolean

    /**
     * Get event listeners
     */
    fun getListeners(): vuc<ci7>

    /**
     * Set event handler
     */
    fun setHandler(handler: qh7)

    /**
     * Visibility is queried separately from focus and active state.
     */
    fun isVisible(): Boolean

    /**
     * Reset input state
     */
    fun reset()

    /**
     * Clear state
     */
    fun clearState()

    /**
     * Release resources
     */
    fun release()
}
