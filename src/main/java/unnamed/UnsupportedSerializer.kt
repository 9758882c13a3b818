/*
 * A GeneratedSerializer that exposes its element serializer as the only child but does no real
 * work. serialize, deserialize and reading descriptor each throw IllegalStateException.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer

class UnsupportedSerializer(
    val elementSerializer: KSerializer<Any>
) : GeneratedSerializer<Any> {

    /**
     * The only member that returns normally, giving back the wrapped element serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(elementSerializer)

    override fun serialize(encoder: Encoder, value: Any) {
        throw IllegalStateException("unsupported")
    }

    override fun deserialize(decoder: Decoder): Any {
        throw IllegalStateException("unsupported")
    }

    override val descriptor: SerialDescriptor
        get() {
            throw IllegalStateException("unsupported")
        }
}
