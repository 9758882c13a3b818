/*
 * Opens MediaViewerFragment for user 1 through the nav controller, with two image names and a new
 * local video. It waits until the fragment's view exists and the page counter reads "3/3". It then
 * checks that the view model's UI state plays the video from its file URI.
 */
package com.ralverex.popchillapp.ui.product

import android.net.Uri
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.VideoObject
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.product.views.MediaViewerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ActionToMediaViewer

/** The media viewer's pages: a video comes first, and a new one that is not uploaded yet plays from its file. */
@RunWith(RobolectricTestRunner::class)
class MediaViewerTest {

    @Test
    fun aNewVideoIsTheFirstPageAndPlaysFromItsFile() {
        val main = mainScreenAs(1)
        // isNewVideo and videoUri mark a video that is still on the device and has not been
        // uploaded.
        val video = VideoObject(id = "clip").apply { isNewVideo = true; videoUri = Uri.parse("file:///sdcard/clip.mp4") }
        // The directions object only builds the argument bundle, and navigation goes by
        // destination id.
        main.navHostFragment.navController.navigate(R.id.mediaViewerFragment, ActionToMediaViewer(arrayOf("a.jpg", "b.jpg"), video, 2).arguments)
        val viewer = await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<MediaViewerFragment>().firstOrNull()?.takeIf { it.view != null } }
        // The counter total of 3 comes from two images plus the one video.
        await { "3/3" in texts(viewer.requireView()) }
        val state = viewer.viewModel.uiState.value
        // isVideoUri and the file URI as videoUrl show that playback reads the local file.
        assertEquals(listOf(true, "file:///sdcard/clip.mp4", true), listOf(state.hasVideo, state.videoUrl, state.isVideoUri))
    }
}
