/*
 * Emits a NavigateToLogin event on the given session's event stream.
 */
package unnamed

suspend fun productStatusUpdateCoroutine(viewModel: ChatSession) {
    viewModel.events.emit(NavigationEvent4.NavigateToLogin)
}
