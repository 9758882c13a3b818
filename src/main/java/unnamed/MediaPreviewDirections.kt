package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.VideoObject

/** To the listing's media viewer: the photos' uris, the video (shown first) and the position to open at. */
data class MediaPreviewDirections(val data: Array<String>?, val video: VideoObject?, val selectedPosition: Int) : NavDirections {
    override val actionId: Int = R.id.action_to_media_viewer

    override val arguments: Bundle
        get() = Bundle().apply {
            putStringArray("data", data)
            putParcelable("video", video)
            putInt("selectedPosition", selectedPosition)
        }
}
