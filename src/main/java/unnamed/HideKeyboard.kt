package unnamed

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** Hides the soft keyboard of the fragment's window. */
fun Fragment.hideKeyboard() = UiHelper.hideKeyboard(this)

/** Hides the soft keyboard of an activity's window. */
class HideKeyboard {
    /** Does nothing without an activity or a focused view. */
    fun execute(activity: Activity?) {
        val view = activity?.currentFocus ?: return
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
