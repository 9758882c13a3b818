package unnamed

import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/** A photo dragged in the photo row: the adapter's reordered copy becomes the listing's photo order. */
class MovePhotoAction(val fragment: ListProductStep1Fragment) : (Int, Int) -> Unit {
    override fun invoke(from: Int, to: Int) {
        fragment.viewModel.setProductPhotos(fragment.adapter.selectedPhotos.toList())
    }
}
