package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/** The media card's add button: opens the media picker for as many photos as the photo row still takes. */
class AddMediaClickListener(val fragment: ListProductStep1Fragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.mediaPickerLauncher.launch(PhotoIndex.Input(maxCount = fragment.adapter.maxSelectionCount - (fragment.viewModel.photos.value?.size ?: 0), requestTag = 0))
    }
}
