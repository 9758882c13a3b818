/*
 * Builds the adapter's item list from the photos, adding an add placeholder while slots remain,
 * then publishes the list on the main thread.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.Photo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ListingPhotoAdapter.SelectionItem

class SubmitPhotoListCoroutine(
    private val photos: List<Photo>?,
    private val adapter: ListingPhotoAdapter
) {
    suspend fun submitPhotoList() {
        val selectedPhotos = when {
            // Null photos give a list that holds only the placeholder.
            photos == null -> arrayListOf(SelectionItem.AddPlaceholderItem)
            // A disabled adapter shows the photos alone, with no add button.
            adapter.disabled -> photos.map { SelectionItem.SelectedPhotoItem(it) }
            else -> {
                // Calculate the number of remaining spots
                val remainingSlots = adapter.maxSelectionCount - photos.size
                // For example, a maximum of 5 with 3 photos leaves 2 slots and adds one
                // placeholder, and 5 photos add none. A negative count is also nonzero and adds
                // one.
                val extraButtons = if (remainingSlots != 0) 1 else 0

                // Add selected photos and the add button
                photos.map { SelectionItem.SelectedPhotoItem(it) } +
                        List(extraButtons) { SelectionItem.AddPlaceholderItem }
            }
        }
        // Both the field and the submitted list are set on the main dispatcher.
        withContext(Dispatchers.Main) {
            adapter.selectedPhotos = selectedPhotos
            adapter.submitList(selectedPhotos)
        }
    }
}
