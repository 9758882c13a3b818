package unnamed

/**
 * Defines publishing policy mapping for SDK internal logs.
 */
object SdkLogPublishPolicy {

  /**
   * Mapping of flag -> events that are allowed to be published when this flag is on.
   */
  val allowedEventsByFlag: Map<String, List<AnalyticsEvent>> = mapOf(
    "allow_sdk_request_log_publish" to listOf(
      AnalyticsEvent.API_RESULT,
      AnalyticsEvent.WS_CONNECT,
      AnalyticsEvent.WS_DISCONNECT,
    ),
    "allow_sdk_feature_local_cache_log_publish" to listOf(
      AnalyticsEvent.FEATURE_LOCAL_CACHE,
      AnalyticsEvent.FEATURE_LOCAL_CACHE_EVENT,
    ),
    "allow_sdk_noti_stats_log_publish" to listOf(
      AnalyticsEvent.NOTIFICATION_STATS,
    ),
  )
}
