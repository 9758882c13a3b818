/*
 * Wraps a delegate adapter so nulls are written and read as explicit null marks while non-null
 * values pass through the delegate; its descriptor is the delegate's, made nullable.
 */
package unnamed

/**
 * Adapter used to transform regular, non-null serializers and deserializers into nullable ones.
 */
internal class NullSafeAdapter<T : Any>(private val delegate: Observable<T?>) : Observable<T?> {

    private val nullableDescriptor = NullableSerialDescriptor(delegate.descriptor())

    override fun write(encoder: JsonWriter2, value: T?) {
        if (value == null) {
            encoder.writeNull()
        } else {
            encoder.writeValue(delegate, value)
        }
    }

    override fun readFrom(decoder: ItemProviderBase): T? {
        // A null mark yields null without calling the delegate.
        return if (decoder.readNotNullMark()) {
            decoder.readValue(delegate)
        } else {
            null
        }
    }

    override fun descriptor(): SerialDescriptor {
        return nullableDescriptor
    }

    /**
     * Hashing and equality depend only on the delegate, so wrappers of equal delegates are equal,
     * though only when both are exactly this class.
     */
    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NullSafeAdapter<*>

        if (delegate != other.delegate) return false
        return true
    }
}
