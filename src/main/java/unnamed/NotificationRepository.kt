package unnamed

/**
 * The notifications of the signed-in user, read through [api].
 */
class NotificationRepository(val api: NotificationApi2)
