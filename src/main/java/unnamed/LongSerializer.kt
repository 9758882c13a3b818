/*
 * Serializes a Long as a plain long primitive. It reuses the built-in Long descriptor, so formats
 * treat it the same as the default Long serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LongSerializer : KSerializer<Long> {

  // Primitive descriptor named "kotlin.Long" of kind LONG
  override val descriptor: SerialDescriptor =
    Long.serializer().descriptor

  override fun serialize(encoder: Encoder, value: Long) {
    encoder.encodeLong(value)
  }

  /**
   * Reads back with decodeLong, the mirror of serialize.
   */
  override fun deserialize(decoder: Decoder): Long = decoder.decodeLong()
}
