/*
 * Records a websocket disconnect, and the public constructor always sets success to true. toJson
 * nests the three fields under "data" in the parent's JSON and prefixes the description with
 * "cause=", so "timeout" is sent as "cause=timeout".
 */
package unnamed

data class WebSocketDisconnectedStat private constructor(
    @SerializedName("success") private val success: Boolean,
    @SerializedName("error_code") private val errorCode: Int,
    @SerializedName("error_description") private val errorDescription: String
) : SavedStat(AnalyticsEvent.WS_DISCONNECT) {

    constructor(errorCode: Int, errorDescription: String) : this(true, errorCode, errorDescription)

    override fun toJson(): JsonObject {
        val cause = "cause=$errorDescription"

        val dataJson = JsonObject().apply {
            addProperty("success", success)
            addNumber(errorCode, "error_code")
            addProperty("error_description", cause)
        }

        return super.toJson().apply {
            add("data", dataJson)
        }
    }
}
