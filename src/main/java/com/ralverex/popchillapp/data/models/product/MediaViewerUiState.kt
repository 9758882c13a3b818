package com.ralverex.popchillapp.data.models.product

/**
 * Display state for the media viewer: the media URLs, paging position, video source and cover, and
 * the mute and playback flags, all defaulting to empty or off.
 */
data class MediaViewerUiState(
    val mediaList: List<String> = emptyList(),
    val currentPage: Int = 0,
    val totalPages: Int = 0,
    val hasVideo: Boolean = false,
    val videoUrl: String? = null,
    val videoCoverUrl: String? = null,
    val isVideoUri: Boolean = false,
    val isMuted: Boolean = false,
    val isPlaying: Boolean = false,
)
