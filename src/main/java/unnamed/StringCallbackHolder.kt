package unnamed

import android.view.View

/**
 * Wraps a String callback so it can be stored and passed as an object; as a click handler it runs
 * the callback with an empty string.
 */
class StringCallbackHolder(val callback: (String) -> Unit) : (View) -> Unit {
    override fun invoke(view: View) = callback("")
}
