package unnamed

import com.ypx.imagepicker.OnImagePickCompleteListener
import com.ypx.imagepicker.bean.ImageItem

/** Hands the photo taken to the launcher's caller. */
class PhotoTakenCallback(private val launcher: ImagePickerLauncher) : OnImagePickCompleteListener {
    override fun onImagePickComplete(items: ArrayList<ImageItem>) {
        if (items.isNotEmpty()) launcher.onImagesSelected(items)
    }
}
