/*
 * Finishes a camera capture for a photo picker fragment. Every outcome lowers the view model's
 * counter by one, clamped at zero, and a saved result without a uri goes down the error path. Edit
 * mode only shows a toast; otherwise the uri is added as a camera photo. Either success then
 * selects tab 0.
 */
package unnamed

import androidx.camera.core.ImageCaptureException

/**
 * Handles the result of a photo taken from the photo editor camera.
 */
class PhotoEditorCaptureCallback(
    private val isEdit: Boolean,
    private val fragment: PhotoPickerFragment
) : CameraPreviewHolder.CaptureCallback {

    override fun onImageSaved(output: CameraPreviewHolder.CaptureResult) {
        val uri = output.savedUri
        if (uri == null) {
            onError(ImageCaptureException("Saved image has no uri", null))
            // Returning here skips selectTab(0) on this path.
            return
        }
        if (isEdit) {
            val viewModel = fragment.getViewModel()
            viewModel.counter = (viewModel.counter - 1).coerceAtLeast(0)

            if (fragment.isAdded) {
                fragment.showFormattedToast(R.string.toast_photo_updated)
            }
        } else {
            val viewModel = fragment.getViewModel()
            viewModel.counter = (viewModel.counter - 1).coerceAtLeast(0)
            viewModel.addPhotos(listOf(uri.toString()), PickerSource.CAMERA)
        }
        fragment.selectTab(0)
    }

    override fun onError(e: ImageCaptureException) {
        val viewModel = fragment.getViewModel()
        viewModel.counter =
            (viewModel.counter - 1).coerceAtLeast(0)
        AppLogger.exception("Photo editor capture failed", e)
        // The toast is skipped once the fragment is no longer added.
        if (fragment.isAdded) {
            fragment.showFormattedToast(R.string.toast_unable_capture_photo)
        }
    }
}
