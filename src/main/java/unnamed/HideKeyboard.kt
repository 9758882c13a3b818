package unnamed

import androidx.fragment.app.Fragment

/** Hides the soft keyboard of the fragment's window. */
fun Fragment.hideKeyboard() = UiHelper.hideKeyboard(this)
