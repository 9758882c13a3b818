package unnamed

import com.ralverex.popchillapp.data.models.notifications.badge.NotificationBadge
import kotlinx.coroutines.Dispatchers

/**
 * The notifications of the signed-in user, read through [api].
 */
class NotificationRepository(val api: NotificationApi2) {
    /** The signed-in user's badge numbers: the notification badge, unread messages, and when they were counted. */
    suspend fun fetchBadgeNumbers(): Result<NotificationBadge> =
        apiResult(Dispatchers.IO) { Result.Success(api.getBadgeNumbers().data) }
}
