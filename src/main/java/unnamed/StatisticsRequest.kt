/*
 * Request to the SDK statistics endpoint, never backable, whose body is JSON holding uniqueId as
 * device_id and the data list as the log_entries array.
 */
package unnamed

open class StatisticsRequest(
    val uniqueId: String,
    val data: ArrayList<Any?>
) : ApiRequest {
    override fun getUrl(): String {
        return ApiEndpoint2.SDK_STATISTICS.url(true)
    }

    final override fun isBackable(): Boolean {
        return false
    }

    final override fun getState(): RequestBody2 {
        val innerJson = JsonObjectData().apply {
            putString("device_id", uniqueId)
            putElement("log_entries", data.toJsonArray())
        }

        return JsonBuilderUtils.toRequestBody(innerJson)
    }
}
