/*
 * Loads the unread notification count into unreadCount, passing any failure's code and message to
 * handleError.
 */
package unnamed

private suspend fun HomeComposeViewModel.getUnreadMsgCount() {
    when (val result = notificationRepository.getUnreadCount()) {
        is Result.Success -> unreadCount.value = result.value.unreadCount
        is Result.Failure -> handleError(result.code, result.message)
    }
}
