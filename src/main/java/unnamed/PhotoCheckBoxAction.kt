package unnamed

import com.ralverex.popchillapp.data.models.product.Photo
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/**
 * A photo's check box: in selection mode it picks or drops the photo (up to the adapter's limit)
 * and redraws that row.
 */
class PhotoCheckBoxAction(val fragment: ListProductStep1Fragment, val kind: Int) : (Int, Photo) -> Unit {
    override fun invoke(position: Int, photo: Photo) {
        val adapter = fragment.adapter
        if (!adapter.multiSelect) return
        val selected = adapter.selectedPhotos
        if (!selected.removeAll { it.id == photo.id } && selected.size < adapter.maxSelectionCount) selected.add(photo)
        adapter.notifyItemChanged(position)
    }
}
