/*
 * Forwards text selection and composing-range updates for one view to the system input method
 * manager. The manager is fetched from the view's context on first use and then reused.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class InputMethodSelectionUpdater(val view: View) {

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so first access is expected from a
     * single thread.
     */
    val inputMethodManagerLazy: Lazy<InputMethodManager> = lazy(LazyThreadSafetyMode.NONE) {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    fun getInputMethodManager(): InputMethodManager {
        return inputMethodManagerLazy.value
    }

    fun updateSelection(selectionStart: Int, selectionEnd: Int, composingStart: Int, composingEnd: Int) {
        getInputMethodManager().updateSelection(view, selectionStart, selectionEnd, composingStart, composingEnd)
    }
}
