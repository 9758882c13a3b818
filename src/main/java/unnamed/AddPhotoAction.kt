package unnamed

import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/** The photo row's add tile: opens the photo editor for a new picture. */
class AddPhotoAction(val fragment: ListProductStep1Fragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.photoPickerLauncher.launch(PhotoCropContract.Input(null))
    }
}
