package unnamed

import android.content.DialogInterface

/** A dialog's cancel button: it only closes the dialog. */
class SearchCancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
