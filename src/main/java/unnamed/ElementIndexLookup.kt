package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.SerializationException

@JvmField
val NAME_INDEX_KEY = TypedKey<Map<String, Int>>()

/**
 * Returns the element index, or -3 when the name is unknown.
 */
fun SerialDescriptor.findElementIndex(json: JsonCodec, name: String): Int {
    json.assert(this)
    val keyIndex = getElementIndex(name)
    // -3 marks an unknown name; the names map is only consulted when the configuration allows it
    if (keyIndex != -3 || !json.configuration.allowStructuredMapKeys) {
        return keyIndex
    }
    // The names map is built once per descriptor and kept in the schema cache
    val schemaCache = json.schemaCache
    // The builder runs only when the schema cache has no names map for this descriptor.
    val namesBuilder = ElementNamesMapBuilder(json, this)
    val entries = schemaCache.map
    var names: Any? = entries[this]?.get(NAME_INDEX_KEY)
    if (names == null) {
        names = namesBuilder.invoke()
        var descriptorEntries = entries[this]
        if (descriptorEntries == null) {
            descriptorEntries = ConcurrentHashMap(2)
            entries[this] = descriptorEntries
        }
        descriptorEntries[NAME_INDEX_KEY] = names
    }
    @Suppress("UNCHECKED_CAST")
    return (names as Map<String, Int>)[name] ?: -3
}

fun SerialDescriptor.getElementIndexOrThrow(
    json: JsonCodec,
    name: String,
    suffix: String
): Int {
    // Turns the -3 result into a SerializationException; suffix is appended to the message
    // verbatim.
    val index = findElementIndex(json, name)
    if (index == -3) {
        throw SerializationException("$serialName does not contain element with name '$name'$suffix")
    }
    return index
}

fun JsonCodec.assert(descriptor: SerialDescriptor) {
    descriptor.kind == RootToken
}
