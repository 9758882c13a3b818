/*
 * Sends a NavigateToResult event carrying the photo path and true.
 */
package unnamed

suspend fun ChannelViewState.onPhotoTaken(photoPath: String) {
    eventChannel.send(NavigationEvent3.NavigateToResult(photoPath, true))
}
