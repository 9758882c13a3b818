/*
 * Serializer for a single fixed object. It writes an empty structure named kotlin.Unit, and on
 * reading it accepts only an empty structure and returns its stored instance.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class UnitSerializer<T : Any>(value: Unit) : KSerializer<T> {
    /**
     * The Unit argument is cast to T without a check and returned by every deserialize call.
     */
    @Suppress("UNCHECKED_CAST")
    private val value: T = value as T

    private val emptyList = emptyList<Annotation>()

    /**
     * Built on first access. In PUBLICATION mode concurrent threads may each run the builder, but
     * all of them see the first stored result.
     */
    private val descriptorLazy = lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildClassSerialDescriptor("kotlin.Unit") { annotations = emptyList }
    }

    override val descriptor: SerialDescriptor
        get() = descriptorLazy.value

    override fun serialize(encoder: Encoder, value: T) = encoder.beginStructure(descriptor).endStructure(descriptor)

    override fun deserialize(decoder: Decoder): T {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val index = composite.decodeElementIndex(this.descriptor)
        // Getting any element index means the input has fields, which this empty structure does
        // not accept.
        if (index != CompositeDecoder.DECODE_DONE) throw SerializationException("Unexpected index $index")
        composite.endStructure(descriptor)
        return value
    }
}
