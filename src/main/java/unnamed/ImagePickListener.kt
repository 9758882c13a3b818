package unnamed

import android.net.Uri
import com.ralverex.popchillapp.data.models.product.Photo
import com.ralverex.popchillapp.ui.main.my.MyProfileFragment
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import java.io.File

/**
 * Image Pick Listener
 */
class ImagePickListener(val fragment: MyProfileFragment) : OnImagePickCompleteListener2 {
    /**
     * requireContext throws if the fragment is detached when this callback runs.
     */
    override fun onImagePickComplete(items: ArrayList<ImageItem>) {
        val viewModel = fragment.viewModel
        val photosList = mutableListOf<Photo>()

        for (item in items) {
            // For cropped images, prefer cropUrl, fallback to uri, then path
            // A cropUrl carrying an exception or error message is skipped
            val sourceUri: Uri? = when {
                !item.cropUrl.isNullOrEmpty() &&
                !item.cropUrl.contains("Exception:") &&
                !item.cropUrl.contains("Error:") -> Uri.fromFile(File(item.cropUrl))
                item.uri != null -> item.uri
                !item.path.isNullOrEmpty() -> Uri.fromFile(File(item.path))
                else -> null
            }

            if (sourceUri != null) {
                try {
                    // Generate filename from timestamp and hash
                    val timestamp = System.currentTimeMillis()
                    // The id and the file name use the same hash: of path when present, otherwise
                    // of the source URI.
                    val fileName = "product_${timestamp}_${item.path?.hashCode() ?: sourceUri.hashCode()}.jpg"

                    // Create the target file
                    val cacheFile = CropFileUtils.getCacheFile(fragment.requireContext(), fileName)

                    // Copy the image from source URI to the target file
                    CropFileUtils.copyUriToFile(fragment.requireContext(), sourceUri, cacheFile)

                    // Create Photo with the local file path
                    val photo = Photo(
                        item.path?.hashCode() ?: sourceUri.hashCode(),
                        cacheFile.absolutePath
                    )
                    photosList.add(photo)
                } catch (e: Exception) {
                    AppLogger.instance.error("Failed to copy file from URI: $sourceUri", e)
                }
            }
        }
        // Called even when every item was skipped or failed, in which case the list is empty.
        viewModel.onPhotosPicked(fragment.requireContext(), photosList)
    }

    /**
     * Picker failures are ignored, and no photos are delivered for them.
     */
    override fun onPickFailed(err: PickerError) {}
}
