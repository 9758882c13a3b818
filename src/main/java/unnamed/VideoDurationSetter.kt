/*
 * Suspends until the duration for videoUrl is known, then shows its formatted form in the
 * binding's priceText, or "--:--" when the result is null.
 */
package unnamed

import com.ralverex.popchillapp.ui.listing.views.UploadPhotoFragment

/**
 * Helper function to set video duration in the UI
 */
suspend fun UploadPhotoFragment.setVideoDuration(videoUrl: String) {
    val duration = MediaSourceFactory.awaitVideoDuration(requireContext(), videoUrl)
    duration?.let {
        val formattedDuration = MediaSourceFactory.formatDuration(it)
        (binding as VideoViewHolder).priceText.text = formattedDuration
    } ?: run {
        (binding as VideoViewHolder).priceText.text = "--:--"
    }
}
