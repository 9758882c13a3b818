/*
 * Emits one Unit signal on the view model's eventChannel and suspends for as long as emit does.
 */
package unnamed

suspend fun emitNotificationReselect(viewModel: MainViewModel) {
    viewModel.eventChannel.emit(Unit)
}
