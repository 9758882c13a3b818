/*
 * Wire adapter for repeated fields, built on an element adapter. Each decode returns a one-element
 * list. Encoding and sizing only work with a tag, writing or sizing the element's tagged form once
 * per item.
 */
package unnamed

import com.squareup.wire.ProtoAdapter

class RepeatedAdapter<E>(val innerAdapter: ProtoAdapter<E>) : ProtoAdapter<List<E>>(
    innerAdapter.fieldEncoding,
    List::class,
    innerAdapter.syntax,
    emptyList<E>()
) {
    override fun decode(reader: ProtoReaderBase): List<E> {
        // Each call reads exactly one element and wraps it in a list of size one.
        return listOf(innerAdapter.decode(reader))
    }

    override fun decode(reader: ProtocolReader): List<E> {
        return listOf(innerAdapter.decode(reader))
    }

    override fun encode(writer: ProtoWriter, value: List<E>) =
        throw UnsupportedOperationException("Repeated values can only be encoded with a tag.")

    override fun encode(sink: ProtoSink, value: List<E>) =
        throw UnsupportedOperationException("Repeated values can only be encoded with a tag.")

    override fun encodeWithTag(writer: ProtoWriter, tag: Int, value: List<E>?) {
        // A null list writes nothing, and every item is written with the same tag.
        value?.forEach { item ->
            innerAdapter.encodeWithTag(writer, tag, item)
        }
    }

    // The sink is filled back to front, so elements are written in reverse order.
    override fun encodeWithTag(sink: ProtoSink, tag: Int, value: List<E>?) {
        value?.reversed()?.forEach { item ->
            innerAdapter.encodeWithTag(sink, tag, item)
        }
    }

    override fun encodedSize(value: List<E>) =
        throw UnsupportedOperationException("Repeated values can only be sized with a tag.")

    /**
     * A null list sizes to 0; three items of 2 bytes each, with their tag, give 6.
     */
    override fun encodedSizeWithTag(tag: Int, value: List<E>?) = value?.sumOf { item: E ->
        innerAdapter.encodedSizeWithTag(tag, item)
    } ?: 0
}
