/*
 * Rebuilds the view model's photo list on the default dispatcher. The given photos come first,
 * followed by the stored photos whose blockId is still among the selected blocks' ids, and the
 * combined list replaces the stored one.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.Photo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun editPhotoListContinuation(
    viewModel: ListProductViewModel,
    photos: ArrayList<Photo>
) {
    withContext(Dispatchers.Default) {
        val updatedPhotos = arrayListOf<Photo>()
        val selectedBlocks = viewModel.selectedBlocks.get()?.map { it.id }?.toSet()
        // Existing photos are kept only while their block is still selected
        viewModel.photos.get()?.forEach {
            if (selectedBlocks!!.contains(it.blockId)) updatedPhotos.add(it)
        }
        val alteredPhotos = arrayListOf<Photo>()
        alteredPhotos.addAll(photos)
        alteredPhotos.addAll(updatedPhotos)
        viewModel.photos.set(alteredPhotos)
    }
}
