package unnamed

import android.graphics.Bitmap
import androidx.activity.result.ActivityResultCallback
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment
import java.io.File

/** The photo editor's picture: saved as a JPEG in the cache and added (and uploaded) as a listing photo; nothing without one. */
class PhotoCropResultCallback(val fragment: ListProductStep1Fragment) : ActivityResultCallback<Bitmap?> {
    override fun onActivityResult(result: Bitmap?) {
        result ?: return
        val file = File(fragment.requireContext().cacheDir, "product_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { result.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        fragment.viewModel.onMediaPicked(listOf(file.absolutePath))
    }
}
