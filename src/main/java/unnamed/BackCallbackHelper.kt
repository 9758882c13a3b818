/*
 * Registers and unregisters a back-invoked callback on the dispatcher found through a UiImpl. Each
 * call does nothing when the callback is null or no dispatcher is found.
 */
package unnamed

import android.window.OnBackInvokedDispatcher

object BackCallbackHelper {
    fun registerBackCallback(ui: UiImpl, callback: BackInvokedCallback?) {
        val dispatcher: OnBackInvokedDispatcher?
        if (callback != null) {
            dispatcher = ui.findOnBackInvokedDispatcher()
            if (dispatcher != null) {
                // Overlay priority lets this callback run before callbacks registered at the
                // default priority.
                dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback)
            }
        }
    }

    fun unregisterBackCallback(ui: UiImpl, callback: BackInvokedCallback?) {
        val dispatcher: OnBackInvokedDispatcher?
        if (callback != null) {
            dispatcher = ui.findOnBackInvokedDispatcher()
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(callback)
            }
        }
    }
}
