/*
 * Does nothing for a null URL. Otherwise it calls onActive only when autoplay is on and playback
 * is playing, and onInactive in every other case.
 */
package unnamed

import androidx.compose.runtime.State

suspend fun ProductImageSectionSuspend(
    imageUrl: String?,
    autoPlay: Boolean,
    actions: ProductImageActions,
    isPlaying: State<Boolean>,
) {
    if (imageUrl == null) return
    if (autoPlay && isPlaying.value) actions.onActive() else actions.onInactive()
}
