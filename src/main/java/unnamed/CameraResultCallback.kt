package unnamed

import androidx.activity.result.ActivityResultCallback
import com.ypx.imagepicker.bean.ImageItem

/** Hands the pictures picked from the album to the launcher's caller; a cancelled pick hands none. */
class CameraResultCallback(private val launcher: ImagePickerLauncher) : ActivityResultCallback<List<ImageItem>> {
    override fun onActivityResult(result: List<ImageItem>) {
        if (result.isNotEmpty()) launcher.onImagesSelected(result)
    }
}
