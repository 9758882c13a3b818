package unnamed

suspend fun SearchByPictureComposeViewModel.onPhotoTaken(photoPath: String) {
    // May suspend until the event is accepted; the flag is always passed as true.
    eventChannel.emit(NavigationEvent3.NavigateToResult(photoPath, true))
}
