/*
 * Shows a confirmation dialog with the given message, and its button labels come from the
 * fragment's string resources. The positive listener gets the ChatController, so it can act on it,
 * while the negative listener gets nothing.
 */
package unnamed

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ConfirmDialogLauncher(private val receiver: ChatController) : Function1<String, Unit> {
    override fun invoke(message: String) {
        val fragment = receiver.fragment
        val context: Context = fragment.requireContext()
        val positiveText = fragment.resources.getString(2132017286)
        val negativeText = fragment.resources.getString(2132017248)
        val positiveListener = ConfirmDialogPositiveListener(receiver)
        val negativeListener = ConfirmDialogNegativeListener()
        val builder = MaterialAlertDialogBuilder(context, 0)
        builder.setMessage(message)
        builder.setPositiveButton(positiveText, positiveListener)
        builder.setNegativeButton(negativeText, negativeListener)
        // The dialog cannot be cancelled, so it closes only through one of its two buttons.
        builder.setCancelable(false)
        builder.show()
    }
}
