/*
 * Removes one photo from the photo list at a given position, then republishes that position's list
 * with its existing block kept.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Block
import com.ralverex.popchillapp.data.models.product.list.Photos
import kotlinx.coroutines.withContext

class DeletePhotoCoroutine2(
    private val viewModel: UploadDefectPhotoViewModel,
    private val position: Int,
    private val removeIndex: Int,
    private val photos: ArrayList<Photos>
) {

    suspend fun invokeSuspend() {
        withContext(DefaultValues.dispatcher) {
            val list = viewModel.photosLiveData
            viewModel.selectedPosition.value = position
            // A negative removeIndex, e.g. -1, skips removal but still rebuilds the entry at
            // position.
            if (removeIndex >= 0)
                photos.removeAt(removeIndex)
            val block: Block? = list.value?.get(position)?.block
            list.value?.set(position, Photos(photos, block))
            // set only changed the list in place, so the same list is written back to value.
            list.value?.let {
                list.value = it
            }
        }
        // This runs after withContext returns, back on the caller's context.
        viewModel.loadingLiveData.value = true
    }
}
