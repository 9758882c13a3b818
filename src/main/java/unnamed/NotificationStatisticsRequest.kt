/*
 * Statistics request aimed at the notification statistics endpoint; authorization and headers go
 * to the base class.
 */
package unnamed

class NotificationStatisticsRequest(authorization:String, HeaderName: ArrayList<HeaderPair>) : StatisticsRequest(authorization,HeaderName) {
    override val url: String
        get() = ApiEndpoint2.NOTIFICATION_STATISTICS.url(true)
}
