package unnamed

suspend fun SearchByPictureComposeViewModel.onImagePicked(result: String) {
    // emit can suspend, so this returns only once the flow accepts the event.
    eventFlow.emit(EventMessage.NavigateToResult(result, false))
}
