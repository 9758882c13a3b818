package unnamed

import android.view.View

/**
 * Maps the given code to one of the supported constants (or -1) and forwards it with the provided [view].
 */
internal class ViewKeyHandler(private val view: View) : KeyHandler {
    override fun onKeyCode(i: Int) {
        // Codes in the listed set pass through unchanged; every other code becomes -1 before
        // dispatch.
        val resolved = when (i) {
            3, 6, 9, 13, 16, 17, 21, 22, 23, 26, 27, 1, 0 -> i
            else -> -1
        }
        ViewCompatUtil.dispatch(resolved, view)
    }
}
