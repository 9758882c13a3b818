package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.paging.CombinedLoadStates
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.common.widgets.cropper.CropImageView
import com.ralverex.popchillapp.ui.search.picture.views.SearchByPictureResultFragment
import java.io.File

/** A picture that could not be loaded is told to the user. */
class SetImageUriListener(
    private val fragment: SearchByPictureResultFragment,
    private val view: View,
    private val cropImageView: CropImageView,
) : CropImageView.OnSetImageUriCompleteListener {
    override fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?) {
        if (error == null) return
        AppLogger.error("Search by picture could not load $uri", error)
        if (fragment.isAdded) Toast.makeText(fragment.requireContext(), R.string.picker_photo_unreadable, Toast.LENGTH_SHORT).show()
    }
}

/** A moved crop window crops the picture again. */
class CropWindowChangedListener(
    private val fragment: SearchByPictureResultFragment,
    private val cropImageView: CropImageView,
) : CropImageView.OnSetCropWindowChangeListener {
    override fun onCropWindowChanged() = cropImageView.getCroppedImageAsync()
}

/** The cropped part of the picture is saved as a JPEG and searched. */
class CropImageCompleteListener(private val fragment: SearchByPictureResultFragment) : CropImageView.OnCropImageCompleteListener {
    override fun onCropImageComplete(view: CropImageView, bitmap: Bitmap?) {
        if (bitmap == null || !fragment.isAdded) return
        val file = File(File(fragment.requireContext().cacheDir, "search_by_picture").apply { mkdirs() }, "crop.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        fragment.viewModel.searchByImage(file)
    }
}

/** The loading dialog shows while a search by picture loads. */
class ResultsObserver(private val fragment: SearchByPictureResultFragment, private val viewModel: SearchProductsViewModel) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.showLoadingDialog() else fragment.cancelLoadingDialog()
    }
}

/** The crop button hides while the sheet of results covers the picture. */
class ExpandObserver(private val fragment: SearchByPictureResultFragment, private val viewModel: SearchProductsViewModel) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.view?.findViewById<View>(R.id.button)?.visibility = if (value) View.GONE else View.VISIBLE
    }
}

/** A row of the results that came into sight. */
class ItemShownListener(private val fragment: SearchByPictureResultFragment, private val kind: Int) : (Int) -> Unit {
    override fun invoke(position: Int) = AppLogger.d("search_by_picture item shown: $position")
}

/** A load is told apart from the last one by its refresh state. */
class ItemKeySelector : (CombinedLoadStates) -> Any {
    override fun invoke(states: CombinedLoadStates): Any = states.refresh
}
