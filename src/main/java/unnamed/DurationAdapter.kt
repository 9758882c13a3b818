/*
 * Reads and writes java.time.Duration as a protobuf message with an int64 seconds field (tag 1)
 * and an int32 nanos field (tag 2). Both decode overloads loop over tags, keep the last value seen
 * for each known field, skip unknown tags and build the Duration from the pair. Both encode paths
 * and encodedSize use the companion's normalization and leave out zero fields, so the size they
 * report matches the bytes written.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoReader32
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

import java.io.IOException
import java.time.Duration

import kotlin.reflect.KClass

class DurationAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>?,
    syntax: Syntax,
    identity: Duration?,
    flags: Int,
) : ProtoAdapter<Duration>(fieldEncoding, type, syntax, identity, flags) {

    @Throws(IOException::class)
    override fun decode(reader: ProtoReader32): Duration {
        // Fields missing from the input stay 0, so an empty message decodes to a zero Duration.
        var seconds = 0L
        var nanos = 0
        val messageToken = reader.beginMessage()

        while (true) {
            when (val tag = reader.nextTag()) {
                -1 -> break
                1 -> seconds = ProtoAdapter.INT64.decode(reader)
                2 -> nanos = ProtoAdapter.INT32.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        reader.endMessage(messageToken)
        // ofSeconds adds the nanos to the seconds, so the negative nanos of the normalized form is
        // accepted. For example, (-1, -500000000) gives -1.5 s.
        return Duration.ofSeconds(seconds, nanos.toLong())
    }

    @Throws(IOException::class)
    override fun decode(reader: ProtoReader): Duration {
        var seconds = 0L
        var nanos = 0
        val messageToken = reader.beginMessage()

        while (true) {
            when (val tag = reader.nextTag()) {
                -1 -> break
                1 -> seconds = ProtoAdapter.INT64.decode(reader)
                2 -> nanos = ProtoAdapter.INT32.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }

        reader.endMessage(messageToken)
        return Duration.ofSeconds(seconds, nanos.toLong())
    }

    @Throws(IOException::class)
    override fun encode(writer: ProtoWriter, value: Duration) {
        val seconds = normalizedSeconds(value)
        if (seconds != 0L) {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, seconds)
        }
        val nanos = normalizedNanos(value)
        if (nanos != 0) {
            ProtoAdapter.INT32.encodeWithTag(writer, 2, nanos)
        }
    }

    @Throws(IOException::class)
    override fun encode(writer: ReverseProtoWriter, value: Duration) {
        // The reverse writer emits fields back to front, so nanos is written first to leave tag 1
        // ahead of tag 2 in the finished bytes.
        val nanos = normalizedNanos(value)
        if (nanos != 0) {
            ProtoAdapter.INT32.encodeWithTag(writer, 2, nanos)
        }
        val seconds = normalizedSeconds(value)
        if (seconds != 0L) {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, seconds)
        }
    }

    override fun encodedSize(value: Duration): Int {
        var result = 0
        val seconds = normalizedSeconds(value)
        if (seconds != 0L) {
            result += ProtoAdapter.INT64.encodedSizeWithTag(1, seconds)
        }
        val nanos = normalizedNanos(value)
        if (nanos != 0) {
            result += ProtoAdapter.INT32.encodedSizeWithTag(2, nanos)
        }
        return result
    }

    companion object {
        /** Applies rules for computing the nanos field in the normalized form for transmission.  */
        @JvmStatic
        fun normalizedNanos(value: Duration): Int {
            return if (value.seconds < 0L && value.nano != 0) {
                value.nano - 1000000000
            } else value.nano
        }

        /** Applies rules for computing the seconds field in the normalized form for transmission.  */
        @JvmStatic
        fun normalizedSeconds(value: Duration): Long {
            return if (value.seconds < 0L && value.nano != 0) {
                value.seconds + 1
            } else value.seconds
        }
    }
}
