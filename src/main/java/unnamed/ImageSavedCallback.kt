/*
 * Receives CameraX's result for a capture to a file and clears the view model's started flag on
 * success or error. A saved URI goes, as a string, to onPhotoTaken in the view model's scope.
 */
package unnamed

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.ui.search.picture.views.SearchByPictureComposeFragment
import kotlinx.coroutines.launch

/** A saved photo is searched; a failed capture lets the next tap try again. */
class ImageSavedCallback(private val fragment: SearchByPictureComposeFragment) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        val viewModel = fragment.viewModel
        // Cleared before the URI check, so a result without a saved URI still lets a new capture
        // start.
        viewModel.started = false
        val uri = outputFileResults.savedUri ?: return
        viewModel.viewModelScope.launch { viewModel.onPhotoTaken(uri.toString()) }
    }

    override fun onError(exception: ImageCaptureException) {
        AppLogger.error("Search by picture capture failed", exception)
        fragment.viewModel.started = false
    }
}
