/*
 * Poll payload holding one text, read from and written to a JSON object with a "text" property.
 * Parser.parse returns null for null or non-object input, or when getStringOrNull yields no text.
 * The private codec reads through Parser and writes text back for the reverse direction.
 */
package unnamed

public data class PollData(
    val text: String,
) {
    public object Parser {
        @JvmStatic
        public fun parse(data: JsonElement?): PollData? {
            if (data != null && data is JsonObject) {
                val text = data.asJsonObject.getStringOrNull("text") ?: return null
                return PollData(text)
            } else {
                return null
            }
        }
    }

    public companion object {
        public const val VERSION: Int = 0

        private val codec = object : BaseCodec<PollData>(6) {
            override fun fromJson(json: JsonObject): PollData? {
                return Parser.parse(json)
            }

            override fun toJsonTree(`data`: PollData): JsonObject {
                val json = JsonObject()
                json.addProperty("text", `data`.text)
                return json
            }
        }
    }
}
