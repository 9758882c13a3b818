package unnamed

import android.os.Build
import androidx.activity.result.ActivityResultCallback
import com.ypx.imagepicker.ImagePicker

/** Takes the photo once the camera permission is granted; a refusal takes none. */
class GalleryResultCallback(private val launcher: ImagePickerLauncher) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (!result) return
        ImagePicker.takePhoto(launcher.fragment.requireActivity(), null, Build.VERSION.SDK_INT >= 29, PhotoTakenCallback(launcher))
    }
}
