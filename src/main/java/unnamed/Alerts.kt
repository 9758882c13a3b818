/*
 * Builds an AlertDialog through a small DSL: Context.alerts creates an AlertBuilder, runs the init
 * block on it to set the message and buttons, then shows the dialog. The button setters only
 * record a label and a handler, and nothing reaches AlertDialog.Builder until show.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/** What [alerts] shows: a message and up to two buttons, each with what it does. */
class AlertBuilder(val context: Context) {
    var message: CharSequence? = null
    /**
     * Each button is kept as a label and handler pair, and calling its setter again replaces the
     * earlier pair.
     */
    private var positive: Pair<CharSequence, (DialogInterface) -> Unit>? = null
    private var negative: Pair<CharSequence, (DialogInterface) -> Unit>? = null

    fun positiveButton(text: CharSequence, onClick: (DialogInterface) -> Unit) {
        positive = text to onClick
    }

    fun positiveButton(@StringRes text: Int, onClick: (DialogInterface) -> Unit) =
        positiveButton(context.getString(text), onClick)

    fun negativeButton(text: CharSequence, onClick: (DialogInterface) -> Unit) {
        negative = text to onClick
    }

    fun negativeButton(@StringRes text: Int, onClick: (DialogInterface) -> Unit) =
        negativeButton(context.getString(text), onClick)

    fun show(): AlertDialog {
        val builder = AlertDialog.Builder(context).setMessage(message)
        // A button left unset is never added, so a dialog with neither button shows only its
        // message. The handler gets the dialog, and the platform's which index is dropped.
        positive?.let { (text, onClick) -> builder.setPositiveButton(text) { dialog, _ -> onClick(dialog) } }
        negative?.let { (text, onClick) -> builder.setNegativeButton(text) { dialog, _ -> onClick(dialog) } }
        // Builder.show creates and displays the dialog and returns it, so the caller can dismiss
        // it later.
        return builder.show()
    }
}

/** Shows the alert that [init] describes. */
fun Context.alerts(init: AlertBuilder.() -> Unit): AlertDialog = AlertBuilder(this).apply(init).show()
