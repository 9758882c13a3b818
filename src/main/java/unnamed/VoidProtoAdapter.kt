/*
 * Declares a Wire adapter for Void as length-delimited proto2; every size, encode and decode
 * method it overrides calls error, so any use throws IllegalStateException.
 */
package unnamed

import com.squareup.wire.ProtoAdapter

/**
 * A proto adapter representing [Void].
 *
 * There should be no values of this type.
 */
class VoidProtoAdapter : ProtoAdapter<Void>(
    EncodingKind.LENGTH_DELIMITED,
    Void::class,
    SyntaxKind.PROTO_2,
    null
) {
    override fun encodedSize(value: Void): Int = error("Operation not supported.")

    override fun encode(writer: pug, value: Void) = error("Operation not supported.")

    override fun encode(sink: ProtoSink, value: Void) = error("Operation not supported.")

    override fun decode(reader: ProtocolReader): Void? = error("Operation not supported.")

    override fun decode(reader: ProtoReaderBase): Void? = error("Operation not supported.")
}
