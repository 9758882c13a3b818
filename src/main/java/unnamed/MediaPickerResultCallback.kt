package unnamed

import androidx.activity.result.ActivityResultCallback
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/** The media picker's files: added (and uploaded) as listing photos; nothing when the pick was cancelled. */
class MediaPickerResultCallback(val fragment: ListProductStep1Fragment) : ActivityResultCallback<PhotoIndex.Output?> {
    override fun onActivityResult(result: PhotoIndex.Output?) {
        fragment.viewModel.onMediaPicked(result?.outputPaths)
    }
}
