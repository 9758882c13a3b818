package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.recognize.ScannerFragment

/** The scanner's capture button ([kind] 0, the only one): starts the document scanner. */
class CaptureClickListener(private val fragment: ScannerFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.launchDocumentScanner()
    }
}
