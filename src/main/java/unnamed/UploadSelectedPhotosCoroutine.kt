/*
 * Uploads only the photos that have no imageId yet, one after another. It filters the list inside
 * withContext, sets hasPhotos or noPhotos on the view model, then walks the filtered list as a
 * flow. For each photo with a uri, it runs an UploadDefectPhotoCoroutine.
 */
package unnamed

import android.content.Context

import com.ralverex.popchillapp.data.models.product.Photo

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow

class UploadSelectedPhotosCoroutine(
    val viewModel: UploadDefectPhotoViewModel,
    val photos: List<Photo>?,
    val limit: Int,
    val context: Context
) {
    suspend fun run() {
        val selectedPhotoList = withContext(yr5.a){
            photos?.filter { it.imageId == null }
        }

        // A null list, or one where every photo already has an imageId, sets noPhotos. For
        // example, two photos that both have ids give an empty list.
        if (selectedPhotoList != null && selectedPhotoList.isNotEmpty()) {
            viewModel.hasPhotos.setValue(true)
        } else {
            viewModel.noPhotos.setValue(true)
        }
        if (selectedPhotoList != null) {
            // Each collect step suspends until that photo's withContext block returns, so uploads
            // follow list order. Photos without a uri are skipped.
            selectedPhotoList.asFlow().collect { photo ->
                AppLogger3.logger.logDebug ("Uploading photo: " + photo.id)


                val photoPath = photo.uri
                if(photoPath != null){
                    withContext(yr5.a) {
                        UploadDefectPhotoCoroutine(photo, context, photoPath, viewModel, limit).run()
                    }
                }
            }
        }
    }
}
