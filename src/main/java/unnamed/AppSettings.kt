/*
 * Holds one page of settings (a config map plus paging fields). The JSON constructor falls back to
 * an empty map and logs when "configs" is missing or is not an object, because the failing cast
 * throws.
 */
package unnamed

data class AppSettings(
    val configs: Map<String, TemplateElement>,
    val hasMore: Boolean,
    val next: String,
    val ts: Long
) {
    constructor(json: JsonObject) : this(
        configs = try {
            (json["configs"] as JsonObject).entries
                .associate { it.key to it.value }
        } catch (e: Exception) {
            AppLogger2.error("Failed to parse configs", e)
            emptyMap()
        },
        hasMore = json.getBoolean("has_more", false),
        next = json.getString("next", ""),
        ts = json.getLong("ts", 0L)
    )
}
