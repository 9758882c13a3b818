package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.VideoObject

/** The listing's video tile: its thumbnail (or placeholder), its duration and its delete button. */
class VideoSelectorBinding(private val rootView: View) : ViewBinding {
    val ivVideoPlaceholder: ImageView = rootView.findViewById(R.id.ivVideoPlaceholder)
    val ivVideoThumbnail: ImageView = rootView.findViewById(R.id.ivVideoThumbnail)
    val ivDeleteVideo: ImageView = rootView.findViewById(R.id.ivDeleteVideo)
    val tvVideoDuration: TextView = rootView.findViewById(R.id.tvVideoDuration)

    /** The video the tile shows. */
    var video: VideoObject? = null

    override fun getRoot(): View = rootView
}
