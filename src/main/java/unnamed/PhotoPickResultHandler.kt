package unnamed

import android.graphics.Bitmap
import androidx.activity.result.ActivityResultCallback
import com.ralverex.popchillapp.ui.listing.views.UploadDefectPhotoFragment
import java.io.File

/**
 * The defect photo step's editor result: the edited picture is saved as a JPEG in the cache and
 * added to the defect photos; a cancelled edit (null) adds nothing.
 */
class PhotoPickResultHandler(private val fragment: UploadDefectPhotoFragment) : ActivityResultCallback<Bitmap?> {
    override fun onActivityResult(result: Bitmap?) {
        if (result == null) return
        val file = File(fragment.requireContext().cacheDir, "upload_defect_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { result.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        fragment.getDefectViewModel().addPhoto(file.absolutePath)
    }
}
