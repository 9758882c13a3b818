package unnamed

import android.content.DialogInterface
import com.ralverex.popchillapp.ui.recognize.ScannerFragment

/** The scanner's check dialog confirmed ([kind] 1, the only one): the picture goes on as the step's. */
class ConfirmActionListener(private val fragment: ScannerFragment, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.doButtonNext()
    }
}
