package com.ralverex.popchillapp.ui.product.views

import com.ralverex.popchillapp.data.models.product.VideoObject

fun MediaViewerFragment.loadMedia(list: List<String>, video: VideoObject?) {
    with(viewModel){
        loadVideo(
            list,
            url = video?.getVideoUrl(),
            uri = video?.getVideoUri(),
            shouldLoadVideoUrl = video?.isNewVideo() == true && video.getFileName() == null,
            coverUrl = video?.getCoverUrl(),
            args.selectedPosition,
        )
    }
}
