package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.ralverex.popchillapp.data.models.product.MediaViewerUiState
import kotlinx.coroutines.flow.MutableStateFlow

/** The media viewer's pages: the video first when there is one, then the photos. */
class MediaViewModel : ViewModel() {
    val uiState = MutableStateFlow(MediaViewerUiState())

    /** A new video that is not uploaded yet (shouldLoadVideoUrl) plays from its file, any other from its URL. */
    fun loadVideo(list: List<String>, url: String?, uri: Uri?, shouldLoadVideoUrl: Boolean, coverUrl: String?, selectedPosition: Int) {
        val hasVideo = (if (shouldLoadVideoUrl) uri else url) != null
        uiState.value = MediaViewerUiState(
            mediaList = list,
            currentPage = selectedPosition,
            totalPages = list.size + if (hasVideo) 1 else 0,
            hasVideo = hasVideo,
            videoUrl = if (shouldLoadVideoUrl) uri?.toString() else url,
            videoCoverUrl = coverUrl,
            isVideoUri = shouldLoadVideoUrl,
        )
    }
}
