package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/** The video tile's delete button: drops the listing's video and hides the tile. */
class VideoSelectorClickListener(val fragment: ListProductStep1Fragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.clearMediaFiles()
        fragment.binding.card.videoSelector.video = null
        fragment.binding.card.videoSelector.root.visibility = View.GONE
    }
}
