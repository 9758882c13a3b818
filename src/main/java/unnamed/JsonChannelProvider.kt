/*
 * Each call builds the JsonUtils2 message about an expected "channel" JsonObject.
 */
package unnamed

import com.google.gson.JsonObject

private class JsonChannelProvider(private val json: JsonObject) : () -> Any {
    override fun invoke(): Any {
        return JsonUtils2.buildExpectedValueMessage(json, "JsonObject", "channel")
    }
}
