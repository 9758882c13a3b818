/*
 * Reads last_updated_at from JSON; null JSON gives 0, and 0 is also the default passed for the
 * key.
 */
package unnamed

class LastUpdatedRecord(json: JsonObject?) {
    @JvmField
    val lastUpdatedAt: Long = if (json != null) JsonUtils.getLong(json, "last_updated_at", 0L) else 0L
}
