package unnamed

import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/**
 * Loads the duration of the selected video and shows it in the binding,
 * or a placeholder when the duration is unknown.
 */
class VideoDurationLoader(
    private val fragment: ListProductStep1Fragment,
    private val videoUri: String,
    private val binding: VideoSelectorBinding
) {

    suspend fun load() {
        // requireContext throws if the fragment is detached, so call this only while it is
        // attached.
        val context = fragment.requireContext()
        val duration = MediaSourceFactory.awaitVideoDuration(context, videoUri)
        if (duration != null) {
            val t = MediaSourceFactory.formatDuration(duration)
            binding.tvVideoDuration.setText(t)
        } else {
            // An unknown (null) duration shows this fixed placeholder.
            binding.tvVideoDuration.setText("--:--")
        }
    }
}
