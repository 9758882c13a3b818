/*
 * Reads a message's "ts" and "id" fields from JSON as longs, defaulting each to 0 when missing.
 */
package unnamed

class OriginalMessageInfo(jsonObject: JsonObject) {
    val timestamp = jsonObject.getLongOrDefault("ts", 0L)
    val messageId = jsonObject.getLongOrDefault("id", 0L)

    override fun toString(): String {
        // The timestamp is printed under the label createdAt.
        return "OriginalMessageInfo(createdAt=$timestamp, messageId=$messageId)"
    }
}
