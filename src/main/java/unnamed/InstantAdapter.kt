/*
 * Encodes and decodes java.time.Instant as a protobuf message with seconds in field 1 and nanos in
 * field 2. Both read paths loop over tags until -1, keep the last value seen for each field and
 * skip unknown fields. Both write paths omit zero fields, and e writes field 2 before field 1, the
 * reverse of d. h sums the sizes of the same non-zero fields, so it must stay in step with d and
 * e.
 */
package unnamed

import com.squareup.wire.ProtoAdapter
import java.time.Instant

class InstantAdapter(
  typeInfo: ProtoTypeInfo,
  valueClass: ProtoValueClass,
  kotlinType: ProtoKotlinType,
  defaultValue: Any?,
  flags: Int,
) : ProtoAdapter<Instant>(typeInfo, valueClass, kotlinType, defaultValue, flags) {
  override fun b(reader: ProtoReaderBase): Instant {
    val tagReader: ProtoTagReader = reader as ProtoTagReader
    val token: Int = tagReader.beginMessage()
    // Fields missing from the input stay 0, so an empty message decodes to Instant.EPOCH.
    var seconds: Long = 0L
    var nanos: Int = 0
    while (true) {
      val nextTag: Int = tagReader.nextTag()
      if (nextTag == -1) break
      when (nextTag) {
        1 -> seconds = tagReader.readInt64()
        2 -> nanos = tagReader.readInt32()
        else -> tagReader.skipField(nextTag)
      }
    }
    tagReader.endMessage(token)
    // ofEpochSecond normalizes the nanos, so seconds 5 with nanos 1500000000 gives 6.5 seconds
    // after the epoch. It throws if the result is outside Instant's range.
    return Instant.ofEpochSecond(seconds, nanos.toLong())
  }

  override fun c(reader: ProtocolReader): Instant {
    val token: Long = reader.beginMessage()
    var seconds: Long = 0L
    var nanos: Int = 0
    while (true) {
      val tag: Int = reader.nextTag()
      if (tag == -1) break
      when (tag) {
        1 -> seconds = reader.readInt64()
        2 -> nanos = reader.readInt32()
        else -> reader.skipField(tag)
      }
    }
    reader.endMessage(token)
    return Instant.ofEpochSecond(seconds, nanos.toLong())
  }

  override fun d(writer: ProtoFieldWriter, value: Instant) {
    val instant: Instant = value
    val epochSecond: Long = instant.epochSecond
    // Zero values are written as absent fields, so Instant.EPOCH encodes to no bytes at all.
    if (epochSecond != 0L) ProtoAdapter.j.f(writer, 1, epochSecond)
    val nano: Int = instant.nano
    if (nano != 0) ProtoAdapter.g.f(writer, 2, nano)
  }

  override fun e(writer: ProtoWriterReverse, value: Instant) {
    val instant: Instant = value
    val nano: Int = instant.nano
    if (nano != 0) ProtoAdapter.g.g(writer, 2, nano)
    val epochSecond: Long = instant.epochSecond
    if (epochSecond != 0L) ProtoAdapter.j.g(writer, 1, epochSecond)
  }

  override fun h(value: Instant): Int {
    val instant: Instant = value
    val epochSecond: Long = instant.epochSecond
    // For example, epochSecond 0 with nano 500 counts only field 2, which matches what d and e
    // emit for that value.
    val size = if (epochSecond != 0L) ProtoAdapter.j.i(1, epochSecond) else 0
    val nano: Int = instant.nano
    return size + if (nano != 0) ProtoAdapter.g.i(2, nano) else 0
  }
}
