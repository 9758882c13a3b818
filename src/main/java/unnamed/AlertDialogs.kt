/*
 * Static helpers let Java or Kotlin callers show Material dialogs. The two alert helpers show a
 * dialog that back or an outside tap cannot dismiss, then restyle its buttons from optional
 * ButtonTextStyle values. The input helper inflates a numeric field and passes it, with the
 * callback, to InputDialogClickListener for the positive button.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.text.InputType
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.ButtonTextStyle

object AlertDialogs {
    @JvmStatic
    fun showStyledAlert(context:Context, title:String, message:String, buttonText:String, style:ButtonTextStyle?, listener:DialogInterface.OnClickListener?) {
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(buttonText, listener)
            .setCancelable(false)
            .show()
        // Styling runs after show() because AlertDialog only creates its buttons then, and
        // getButton returns null before that. Color.parseColor throws IllegalArgumentException for
        // an unparseable bgColor or textColor, by which time the dialog is already visible.
        style?.let {
            val btn = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            btn.setBackgroundColor(Color.parseColor(it.bgColor))
            btn.setTextColor(Color.parseColor(it.textColor))
            // prefer picks bold text; false gives normal weight.
            btn.setTypeface(null, if (it.prefer) Typeface.BOLD else Typeface.NORMAL)
        }
    }
    @JvmStatic
    fun showStyledTwoButtonAlert(context:Context, title:String, message:String, positiveText:String, positiveStyle:ButtonTextStyle?, negativeText:String, negativeStyle:ButtonTextStyle?, onPositive:DialogInterface.OnClickListener?, onNegative:DialogInterface.OnClickListener?) {
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText, onPositive)
            .setNegativeButton(negativeText, onNegative)
            .setCancelable(false)
            .show()
        positiveStyle?.let {
            val btn = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            btn.setBackgroundColor(Color.parseColor(it.bgColor))
            btn.setTextColor(Color.parseColor(it.textColor))
            btn.setTypeface(null, if (it.prefer) Typeface.BOLD else Typeface.NORMAL)
        }
        // Each button is styled only when its own style is non-null, so one can keep the theme
        // default while the other changes.
        negativeStyle?.let {
            val btn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            btn.setBackgroundColor(Color.parseColor(it.bgColor))
            btn.setTextColor(Color.parseColor(it.textColor))
            btn.setTypeface(null, if (it.prefer) Typeface.BOLD else Typeface.NORMAL)
        }
    }
    @JvmStatic
    fun showInputDialog(context:Context, title:String, hint:String, defaultValue:String?, positiveText:String, negativeText:String, callback:StringCallbackHolder?, negativeClick:DialogInterface.OnClickListener?) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_rename, null)
        val input = view.findViewById<EditText>(R.id.rename)
        input.setHint(hint)
        // Accepts digits and a decimal point; a minus sign is refused because the signed flag is
        // not set.
        input.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        // A null or empty default leaves the field blank so the hint shows.
        if (!defaultValue.isNullOrEmpty()) {
            input.setText(defaultValue)
        }
        // Unlike the alerts, this dialog can be cancelled by back or an outside tap, which runs
        // neither button listener.
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setView(view)
            .setPositiveButton(positiveText, InputDialogClickListener(callback, input))
            .setNegativeButton(negativeText, negativeClick)
            .setCancelable(true)
            .show()
    }
}
