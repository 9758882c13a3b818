package unnamed

suspend fun ChannelViewState.onImagePicked(result: String) {
    // send can suspend, so this returns only once the channel accepts the event.
    eventChannel.send(NavigationEvent3.NavigateToResult(result, false))
}
