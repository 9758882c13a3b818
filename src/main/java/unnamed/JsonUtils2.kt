/*
 * Lenient JSON readers and writers, plus two small view and geometry helpers. The readers return
 * null or a caller's default when a key is missing or has the wrong type, instead of throwing.
 * `getRequiredString` is the exception; it throws. Map builders keep key order and skip entries of
 * the wrong type. Writers go through `putAny`, which recurses into collections and maps.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.sendbird.android.exception.SendbirdMalformedDataException

/**
 * The check lambda runs before the value is written, so a false result leaves the object
 * unchanged.
 */
fun JsonObject.putIf(key: String, value: Any?, check: () -> Boolean) {
    if (check.invoke()) {
        putAny(this, key, value)
    }
}

fun getInt(json: JsonObject, key: String, default: Int): Int {
    return getIntOrNull(json, key) ?: default
}

fun getIntOrNull(json: JsonObject, key: String): Int? {
    return json[key]?.asIntOrNull()
}

/**
 * Conversion failures are logged and return null rather than propagating, so a non-numeric value
 * reads the same as a missing one.
 */
fun getFloatOrNull(json: JsonObject, key: String): Float? {
    return json[key]?.let {
        try {
            it.asFloat
        } catch (ex: Exception) {
            logDebug("Expected [${Float::class}] value in $it.")
            null
        }
    }
}

fun getBoolean(json: JsonObject, key: String, default: Boolean): Boolean {
    return getBooleanOrNull(json, key) ?: default
}

fun getBooleanOrNull(json: JsonObject, key: String): Boolean? {
    return json[key]?.let {
        try {
            it.asBoolean
        } catch (ex: Exception) {
            logDebug("Expected [${Boolean::class}] value in $it.")
            null
        }
    }
}

fun getLong(json: JsonObject, key: String, default: Long): Long {
    return getLongOrNull(json, key) ?: default
}

fun getLongOrNull(json: JsonObject, key: String): Long? {
    return json[key]?.asLongOrNull()
}

fun getJsonArrayOrNull(json: JsonObject, key: String): JsonArray? {
    return json[key]?.asJsonArrayOrNull()
}

/**
 * Returns null only when the key is missing or not an array. Elements that are not objects are
 * dropped, so [{}, 3] gives a one-element list.
 */
fun JsonObject.getObjectList(key: String): ArrayList<JsonObject>? {
    val jsonArray = getJsonArrayOrNull(this, key) ?: return null
    return jsonArray.mapNotNullTo(ArrayList()) {
        it.asJsonObjectOrNull()
    }
}

fun JsonObject.getLongList(key: String): ArrayList<Long>? {
    val jsonArray = getJsonArrayOrNull(this, key) ?: return null
    return jsonArray.mapNotNullTo(ArrayList()) {
        it.asLongOrNull()
    }
}

fun JsonObject.getObjectListOrDefault(key: String, default: List<JsonObject>): List<JsonObject> {
    return getObjectList(key) ?: default
}

fun JsonObject.getFlatListOrDefault(key: String, default: List<String>): List<String> {
    return getFlatList(key) ?: default
}

fun JsonObject.getFlatList(key: String): ArrayList<String>? {
    val jsonArray = getJsonArrayOrNull(this, key) ?: return null
    val ret = ArrayList<String>()
    jsonArray.addStringsTo(ret)
    return ret
}

/**
 * Shared message format for exceptions thrown by the required-value readers.
 */
fun buildExpectedValueMessage(json: JsonObject, type: String, key: String) =
    "Expected $type value with key=$key in $json."

fun JsonObject.getJsonElementMap(): LinkedHashMap<String, JsonElement> {
    return entrySet().associateTo(LinkedHashMap<String, JsonElement>()) {
        it.key to it.value
    }
}

/**
 * Entries whose value does not convert to Int are skipped, and the LinkedHashMap keeps the source
 * key order. The other map builders here follow the same rule.
 */
fun JsonObject.getIntMap(): LinkedHashMap<String, Int> {
    return entrySet().mapNotNull { entry ->
        entry.value.asIntOrNull()?.let {
            entry.key to it
        }
    }.toMap(LinkedHashMap<String, Int>())
}

fun JsonObject.getJsonArrayMap(): LinkedHashMap<String, JsonArray> {
    return entrySet().mapNotNull { entry ->
        entry.value.asJsonArrayOrNull()?.let {
            entry.key to it
        }
    }.toMap(LinkedHashMap<String, JsonArray>())
}

fun JsonObject.getLongValues(): LinkedHashMap<String, Long> {
    return entrySet().mapNotNull { entry ->
        entry.value.asLongOrNull()?.let {
            entry.key to it
        }
    }.toMap(LinkedHashMap<String, Long>())
}

fun JsonObject.getObjectOrNull(key: String): JsonObject? {
    return this[key]?.asJsonObjectOrNull()
}

fun JsonObject.getObject(key: String, default: JsonObject): JsonObject {
    return getObjectOrNull(key) ?: default
}

fun JsonObject.getString(key: String, default: String): String {
    return getStringOrNull(key) ?: default
}

fun JsonObject.getStringOrNull(key: String): String? {
    return this[key]?.asStringOrNull()
}

/**
 * Unlike the other readers, a missing or non-string value throws SendbirdMalformedDataException,
 * naming the key and the whole object.
 */
fun JsonObject.getRequiredString(key: String): String {
    return getStringOrNull(key) ?: throw SendbirdMalformedDataException(
        buildExpectedValueMessage(
            this,
            "[${String::class}]",
            key
        )
    )
}

fun JsonObject.getStringValues(): LinkedHashMap<String, String> {
    return entrySet().mapNotNull { entry ->
        entry.value.asStringOrNull()?.let {
            entry.key to it
        }
    }.toMap(LinkedHashMap<String, String>())
}

/**
 * Keys are stringified, so a null key becomes "null". Values that putAny does not recognise are
 * silently left out.
 */
fun Map<*, *>.toJsonObject(): JsonObject {
    return JsonObject().also { json ->
        entries.forEach { entry ->
            putAny(json, "${entry.key}", entry.value)
        }
    }
}

/**
 * Each Long packs two floats, one in its upper 32 bits and one in its lower 32 bits. The result is
 * the smaller of the two image-to-box ratios. For example, image halves 200 and 100 against box
 * halves 100 and 100 give min(2, 1) = 1.
 */
fun calculateScaleFactor(boxSize: Long, imageSize: Long): Float {
    return minOf(
        Float.fromBits((imageSize shr 32).toInt()) / Float.fromBits((boxSize shr 32).toInt()),
        Float.fromBits((imageSize and 4294967295L).toInt()) / Float.fromBits((boxSize and 4294967295L).toInt())
    )
}

/**
 * The order of the branches matters, and any type not matched falls to the empty else, so
 * unsupported values and null add no key.
 */
fun putAny(json: JsonObject, key: String, value: Any?) {
    when (value) {
        is Number -> json.addProperty(key, value)
        is String -> json.addProperty(key, value)
        is Boolean -> json.addProperty(key, value)
        is Char -> json.add(key, JsonPrimitive(value))
        is Collection<*> -> json.add(key, value.toJsonArray())
        is Map<*, *> -> json.add(key, value.toJsonObject())
        is JsonElement -> json.add(key, value)
        else -> {}
    }
}

/**
 * Only the subtrees of direct children are searched, so a match on the given view itself is not
 * returned. The loop stops at the first child whose subtree holds the id. A view that is not a
 * ViewGroup yields null.
 */
fun findViewInChildren(id: Int, view: View?): View? = when (view) {
    is ViewGroup -> {
        var result: View? = null
        for (index in 0 until view.childCount) {
            val child = view.getChildAt(index)
            if (child.findViewById<View?>(id)
                    .also { result = it } != null
            ) break
        }
        result
    }
    else -> null
}
