package unnamed

import androidx.lifecycle.Observer
import com.ralverex.popchillapp.data.models.product.Photo
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/**
 * The listing's photos in the first step's photo row: the add tile first while fewer than the
 * adapter's limit are chosen, then the photos; the adapter keeps its own copy to reorder.
 */
class PhotosObserver(val fragment: ListProductStep1Fragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val photos = value as List<Photo>? ?: emptyList()
        val adapter = fragment.adapter
        adapter.selectedPhotos = ArrayList(photos)
        val items = photos.map { SelectedPhotosAdapter.SelectionItem.SelectedPhoto(it) }
        adapter.submitList(
            if (photos.size < adapter.maxSelectionCount) listOf(SelectedPhotosAdapter.SelectionItem.AddPlaceholderItem) + items
            else items
        )
    }
}
