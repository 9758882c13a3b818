package unnamed

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Closes a sheet's dialog when the back key is released; other keys pass through. */
class DismissKeyListener(val fragment: Fragment, val dialog: BottomSheetDialog) : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            dialog.dismiss()
            return true
        }
        return false
    }
}
