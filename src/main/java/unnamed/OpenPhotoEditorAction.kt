package unnamed

import com.ralverex.popchillapp.data.models.product.Photo
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/** A click on a listing photo opens the media preview at that photo. */
class OpenPhotoEditorAction(val fragment: ListProductStep1Fragment, val kind: Int) : (Photo) -> Unit {
    override fun invoke(photo: Photo) {
        val index = fragment.viewModel.photos.value.orEmpty().indexOfFirst { it.id == photo.id }
        if (index >= 0) fragment.openMediaPreview(index)
    }
}
