package unnamed

import android.view.View
import com.google.android.material.snackbar.Snackbar

object SnackbarHelper {

    /** Shows [message] briefly at the foot of [view]'s window. */
    @JvmStatic
    fun show(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }

    /** As [show]; [style] is the caller's look, which the plain snackbar does not vary. */
    @JvmStatic
    fun show(view: View, message: String, style: Int) {
        show(view, message)
    }
}
