/*
 * Turns a picked photo into a local file, checks and compresses it, uploads it, and writes the
 * returned imageId into the matching photo of the given group. Every failure path clears the
 * uploading flag and cancels pendingUpload before returning, and it sets the error flag unless the
 * error is an expired token. An expired token is passed to ResultHandler instead.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.ralverex.popchillapp.data.models.product.Photo
import kotlinx.coroutines.delay
import java.io.File

private suspend fun uploadPhotoCoroutine(
    photo: Photo,
    context: Context,
    finalUri: String,
    viewModel: ProductPhotosViewModel,
    position: Int
) {
    // Short delay before the file is read
    delay(100)

    // photoPickerUri takes precedence even when finalUri is also set.
    val file: File = when {
        // If we have a photoPickerUri, create a temp file from it
        photo.photoPickerUri != null -> {
            createTempFileFromUri(context, photo.photoPickerUri)
        }
        // If the URI is a content:// or file:// URI, create a temp file
        finalUri.startsWith("content://") || finalUri.startsWith("file://") -> {
            val uri = Uri.parse(finalUri)
            createTempFileFromUri(context, uri)
        }
        // Otherwise, assume it's a local file path
        else -> {
            File(finalUri)
        }
    }

    if (!file.exists()) {
        AppLogger.debug("File does not exist: ${file.absolutePath}")
        AppLogger.debug("Original URI: $finalUri")
        AppLogger.debug("PhotoPickerUri: ${photo.photoPickerUri}")
        viewModel.isError.value = true
        viewModel.isUploading.value = false
        viewModel.pendingUpload?.cancel()
        return
    }

    if (file.length() == 0L) {
        AppLogger.debug("File is empty: ${file.absolutePath}")
        viewModel.isError.value = true
        viewModel.isUploading.value = false
        viewModel.pendingUpload?.cancel()
        return
    }

    AppLogger.info("Processing file: ${file.absolutePath}, size: ${file.length()} bytes")

    // compress is given the file itself and only its failure is checked, so the upload below sends
    // that same File object.
    val compressResult = ImageCompressor.compress(file)
    if (compressResult.isFailure) {
        AppLogger.error("Failed to compress image", compressResult.exceptionOrNull())
        viewModel.isError.value = true
        viewModel.isUploading.value = false
        viewModel.pendingUpload?.cancel()
        return
    }

    when (val result = viewModel.repository.uploadPhoto(file)) {
        is ApiOutcome.Success -> {
            viewModel.isUploading.value = false
            val response = result.value
            // Only code 0 updates the photo; any other code is logged, and the photo keeps its old
            // imageId.
            if (response.code == 0) {
                // Find the specific photo and update its imageId
                viewModel.photoGroups.value?.get(position)?.photos?.map { listPhoto ->
                    if (listPhoto.id == photo.id) {
                        listPhoto.imageId = response.data!!.imageId
                    }
                }
            } else {
                AppLogger.warn("Unexpected response: ${response.errors}")
            }
        }
        is ApiOutcome.Failure -> {
            AppLogger.debug("Error: ${result.error}")
            viewModel.isUploading.value = false
            viewModel.pendingUpload?.cancel()

            // isUploading is already false before this branch, whichever error arrives.
            when (result.error) {
                ErrorType.TOKEN_EXPIRED -> {
                    ResultHandler.onResultDefault(viewModel, result.error)
                }

                else -> {
                    viewModel.isError.value = true
                }
            }
        }
    }
}
