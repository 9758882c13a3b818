package unnamed

// Yields null when there is no user id, Unit otherwise
internal suspend fun uploadFcmToken(userId: Int?, fcmToken: String): Unit? {
    if (userId == null) return null

    // Any exception from the upload is logged and swallowed, so the caller still gets Unit.
    try {
        val result = AppDependencies.pushLazy.value.uploadToken(fcmToken, userId)
        AppLogger.logger.log("Upload FCM token result: ${result.data?.uploadedAt}")
    } catch (e: Exception) {
        AppLogger.logger.error("Upload FCM token error: $e")
    }
    return Unit
}
