/*
 * Draws a full-screen black media viewer whose pages come from a view model state rather than from
 * its arguments directly. The raw media and video go out through the callback once per change, and
 * the pager, page counter and close button then follow the collected state.
 */
package com.ralverex.popchillapp.ui.product.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.MediaViewerUiState
import com.ralverex.popchillapp.data.models.product.VideoObject
import kotlinx.coroutines.flow.StateFlow

/**
 * The media viewer: the given photos (after the video's cover when there is a video) on a pager
 * that opens at the picked page, with the page number and a close button below the status bar.
 * The media are handed to the view model through onVideoCoverRetrieve, and shown from its state.
 */
@Composable
fun MediaViewerFragmentGenerate(
    mediaList: List<String>,
    video: VideoObject?,
    uiState: StateFlow<MediaViewerUiState>,
    selectedFirstPosition: Int,
    onClose: () -> Unit,
    onVideoCoverRetrieve: (Int, List<String>, VideoObject?) -> Unit,
    statusBarHeight: Int,
) {
    // Keyed on mediaList and video only, so a new selectedFirstPosition alone does not resend the
    // media.
    LaunchedEffect(mediaList, video) { onVideoCoverRetrieve(selectedFirstPosition, mediaList, video) }
    val state by uiState.collectAsState()
    // statusBarHeight is in pixels; for example, 72 px at density 3 gives 24 dp of top padding.
    val top = with(LocalDensity.current) { statusBarHeight.toDp() }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // With no pages yet, only the close button is shown.
        if (state.totalPages > 0) {
            // initialPage is used only when the pager state is first remembered, so later changes
            // of currentPage do not move the pager.
            val pagerState = rememberPagerState(initialPage = state.currentPage) { state.totalPages }
            HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
                val photo = if (state.hasVideo) page - 1 else page
                // With a video, page 0 maps to photo -1 and shows the cover, and page 1 shows
                // mediaList[0]. Without one, page n shows mediaList[n].
                AsyncImage(
                    model = if (photo < 0) state.videoCoverUrl else state.mediaList[photo],
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                )
            }
            // Counts from one: page 0 of 4 reads "1/4".
            Text(
                "${pagerState.currentPage + 1}/${state.totalPages}",
                Modifier.align(Alignment.TopCenter).padding(top = top + 16.dp),
                color = Color.White,
            )
        }
        // Declared last in the Box, so it draws above the pager and stays tappable.
        IconButton(onClick = onClose, modifier = Modifier.padding(top = top)) {
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.main_close), tint = Color.White)
        }
    }
}
