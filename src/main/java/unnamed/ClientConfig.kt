/*
 * Turns a login JSON object into typed fields, all computed at construction from json. Missing
 * optional keys fall back to null, zero, an empty list or built-in defaults.
 */
package unnamed

data class ClientConfig(
    val context: AppInfo,
    val json: JsonObject
) {
    val keyStore = BaseMessage(context, json)
    val key = json.getStringOrNull("key")
    val ephemeralKey = json.getStringOrNull("ekey")
    val newKey = json.getStringOrNull("new_key")
    val deviceInfo = ReconnectPolicy(json)
    val walletInfo = WalletInfo(json)
    val deviceTokenLastDeletedAt = json.getLong("device_token_last_deleted_at", 0L)
    /**
     * Service values that fromValue cannot map return null and are dropped by mapNotNull.
     */
    val services = json.getFlatListOrDefault("services", emptyList())
        .mapNotNull(ChannelType2::fromValue)
        .toCollection(ArrayList())
    /**
     * Each entry under log_publish_config becomes a StatConfig keyed by the entry name. A value
     * that converts to no object becomes an empty JsonObject, so every setting takes its default,
     * such as min_interval 10800 and max_stat_count_per_request 1000.
     */
    val logPublishConfigs = json.getObjectOrNull("log_publish_config")
        ?.pairs
        ?.entries
        ?.associate { (key, value) ->
            val json = (value as AnnotatedPart).toJsonObjectOrNull() ?: JsonObject()
            key to StatConfig(
                minStatCount = json.getInt("min_stat_count", 100),
                minInterval = json.getLong("min_interval", 10800L),
                maxStatCountPerRequest = json.getInt(
                    "max_stat_count_per_request",
                    1000
                ),
                lowerThreshold = json.getInt("lower_threshold", 10),
                requestDelayRange = json.getLong(
                    "request_delay_range",
                    180L
                )
            )
        }
        .orEmpty()

    /**
     * Prints only the two constructor values, not the derived fields.
     */
    override fun toString(): String = "LoginInfo(context=$context, json=$json)"
}
