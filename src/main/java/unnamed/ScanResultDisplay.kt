package unnamed

import android.graphics.Bitmap
import com.ralverex.popchillapp.ui.recognize.ScannerFragment

/** Shows the decoded picture in the scanner's preview and switches the screen to its preview mode. */
class ScanResultDisplay(private val fragment: ScannerFragment, private val bitmap: Bitmap) : Runnable {
    override fun run() {
        fragment.cameraPreview?.setImageBitmap(bitmap)
        fragment.setPreviewMode(true)
    }
}
