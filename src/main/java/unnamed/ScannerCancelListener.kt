package unnamed

import android.content.DialogInterface
import com.ralverex.popchillapp.ui.recognize.ScannerFragment

/** The scanner's check dialog turned down: the screen goes back to taking the picture. */
class ScannerCancelListener(private val fragment: ScannerFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.setPreviewMode(false)
    }
}
