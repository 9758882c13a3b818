/*
 * Plugs HashMap into the map-like serializer base: decoding fills a fresh HashMap and returns that
 * same object, while encoding reads the map's entries and size.
 */
package unnamed

/**
 * Serializer for HashMap<K, V>, described as "kotlin.collections.HashMap" with the
 * descriptors of the key and value serializers.
 */
class HashMapSerializer<K, V>(
    keySerializer: KSerializer<K>,
    valueSerializer: KSerializer<V>
) : MapLikeSerializer<K, V, Map<K, V>, HashMap<K, V>>(keySerializer, valueSerializer) {

    override val descriptor: SerialDescriptor = NamedTypePair(
        "kotlin.collections.HashMap",
        keySerializer.descriptor,
        valueSerializer.descriptor
    )

    /**
     * Keys and values are counted separately, so a 3-entry map gives 6.
     */
    override fun builderSize(o: Any?): Int {
        @Suppress("UNCHECKED_CAST")
        return (o as HashMap<K, V>).size * 2
    }

    override fun createBuilder(): HashMap<K, V> {
        return HashMap()
    }

    override fun entriesIterator(o: Any?): Iterator<Any?> {
        @Suppress("UNCHECKED_CAST")
        return (o as Map<K, V>).entries.iterator()
    }

    override fun collectionSize(o: Any?): Int {
        @Suppress("UNCHECKED_CAST")
        return (o as Map<K, V>).size
    }

    override fun toBuilder(o: Any?): HashMap<K, V> {
        throw NullPointerException()
    }

    /**
     * The builder already is a HashMap, so it is returned as the result without copying.
     */
    override fun toResult(o: Any?): HashMap<K, V> {
        @Suppress("UNCHECKED_CAST")
        return o as HashMap<K, V>
    }
}
