/*
 * A media entry that is either a photo given by its URL or a video given by a VideoObject.
 */
package com.ralverex.popchillapp.data.models.product

sealed class MediaItem {
    data class Photo(val url: String) : MediaItem()
    data class Video(val video: VideoObject) : MediaItem()
}
