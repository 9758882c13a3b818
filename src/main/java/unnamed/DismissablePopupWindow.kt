package unnamed

import android.view.View
import android.widget.PopupWindow

/**
 * A subclass of PopupWindow that reports every dismissal to its listener.
 *
 * This class overrides the dismiss() method to notify the listener right after
 * the window is closed, passing whether it was marked as dismissed manually.
 *
 */
class DismissablePopupWindow(
    contentView: View?,
    width: Int,
    height: Int,
    focusable: Boolean,
    private val listener: OnDismissListener
) : PopupWindow(contentView, width, height, focusable) {

    interface OnDismissListener {
        fun onDismiss(dismissedManually: Boolean?)
    }

    /**
     * Null until a caller sets it, and never reset here, so a later dismiss reports the last value
     * set.
     */
    var wasDismissedManually: Boolean? = null

    override fun dismiss() {
        // The listener is called only after the window closes, on every dismiss call.
        super.dismiss()
        listener.onDismiss(wasDismissedManually)
    }
}
