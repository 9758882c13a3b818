package unnamed

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** The chat is not connected: the dialog's button closes it and leaves the chat list. */
class DialogClickListener(private val fragment: Fragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
