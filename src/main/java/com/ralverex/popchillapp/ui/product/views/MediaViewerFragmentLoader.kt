/*
 * Forwards a cover-retrieval request to viewModel.loadVideo. The video URL is loaded only for a
 * new video without a file name, and a null video passes nulls and false.
 */
package com.ralverex.popchillapp.ui.product.views

import com.ralverex.popchillapp.data.models.product.VideoObject

fun MediaViewerFragment.loadMedia(list: List<String>, video: VideoObject?) {
    with(viewModel){
        loadVideo(
            list,
            url = video?.videoUrl,
            uri = video?.videoUri,
            shouldLoadVideoUrl = video?.isNewVideo == true && video.fileName == null,
            coverUrl = video?.coverUrl,
            args.selectedPosition,
        )
    }
}
