/*
 * Parses JSON into a FeatureEvent only when its "type" names the feature local cache event.
 * Malformed JSON, unknown types and every other event type yield null.
 */
package unnamed

public fun parseFeatureEvent(json: String): FeatureEvent? {
    val jsonElement = try {
        parseToJsonElement(json).jsonObject
    } catch (e: Exception) {
        null
    } ?: return null

    val type = AnalyticsEvent.fromValue(jsonElement.stringOrNull("type")) ?: return null

    return try {
        // The when has no else branch, so adding an AnalyticsEvent value requires a branch here.
        when (type) {
            // Reparses the whole original string, not the object already parsed.
            AnalyticsEvent.FEATURE_LOCAL_CACHE -> JsonEntityParser.fromJson(FeatureEvent::class.java, json)
            AnalyticsEvent.FEATURE_LOCAL_CACHE_EVENT -> null
            AnalyticsEvent.WS_CONNECT,
            AnalyticsEvent.WS_DISCONNECT,
            AnalyticsEvent.API_RESULT,
            AnalyticsEvent.NOTIFICATION_STATS -> null
        }
    } catch (ex: Exception) {
        // Failures are logged, then returned as null.
        AppLogger.logException(ex)
        null
    }
}
