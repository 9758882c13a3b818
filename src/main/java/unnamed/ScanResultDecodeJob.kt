/*
 * Copies an image from a content Uri into a temporary file and decodes it into a bitmap. It saves
 * the bitmap as a JPEG on the fragment and then posts a display step to the UI thread.
 */
package unnamed

import android.graphics.BitmapFactory
import android.net.Uri
import com.ralverex.popchillapp.ui.recognize.ScannerFragment

class ScanResultDecodeJob(
    private val fragment: ScannerFragment,
    private val imageUri: Uri,
) {

    fun decode() {
        val activity = fragment
        try {
            val filePath =
                CropFileUtils.createTempFileFromUri(activity.requireContext(), imageUri).absolutePath
            val bitmap = BitmapFactory.decodeFile(filePath)
            activity.photoFile = CropFileUtils.saveBitmapAsJpeg(activity.requireContext(), bitmap)
            // The display step runs through runOnUiThread because UI work has to happen on the
            // main thread.
            activity.requireActivity().runOnUiThread(ScanResultDisplay(activity, bitmap))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
