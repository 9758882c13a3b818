/*
 * Fetches the notification badge once: on success the unread count is written to unreadCount, and
 * on failure its type and message go to handle.
 */
package unnamed

internal suspend fun ExploreViewModel.collectUnreadMessageCount() {

    when (val result = notificationRepository.getBadge()) {

        is ApiOutcome.Success -> {
            result.value.unreadCount
                .also { unreadCount.value = it }
        }

        is ApiOutcome.Failure -> {
            handle(
                type = result.type,
                message = result.message
            )
        }
    }
}
