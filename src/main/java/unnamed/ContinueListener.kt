package unnamed

import android.content.DialogInterface

/** Stays in the identity check: closes the dialog. */
class ContinueListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
