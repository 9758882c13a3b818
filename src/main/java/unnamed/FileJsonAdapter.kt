/*
 * Converts a File to and from a Gson object holding only its "path" string. Serializing writes
 * src.path. Deserializing returns null when the element is not a JsonObject or when
 * getStringOrNull gives null for "path". A round trip therefore keeps the path and nothing else.
 */
package unnamed

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.io.File
import java.lang.reflect.Type

class FileJsonAdapter : JsonSerializer<File>, JsonDeserializer<File> {
    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): File? {
        return (json as? JsonObject)?.let {
            it.getStringOrNull("path")?.let {
                File(it)
            }
        }
    }

    override fun serialize(src: File, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonObject().apply {
            addProperty("path", src.path)
        }
    }
}
