/*
 * Extends ScreenCallbacks with key-down and key-up dispatch for nullable KeyEvents.
 */
package unnamed

import android.view.KeyEvent

interface KeyEventHandler : ScreenCallbacks {
    fun dispatchKeyDown(event: KeyEvent?): Boolean

    fun dispatchKeyUp(event: KeyEvent?): Boolean
}
