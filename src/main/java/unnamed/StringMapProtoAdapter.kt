/*
 * Reads and writes a string-keyed map of struct values as repeated field-1 entry messages, with
 * the key in field 1 and the value in field 2. Both decode overloads read tags until nextTag
 * returns -1 and store each entry in a mutable map, so a repeated key keeps its last value. One
 * encode writes entries forward, each with a length worked out beforehand. The other writes each
 * entry backward, measuring its length from the sink position. encodedSize adds up the tag, length
 * and body of every entry.
 */
package unnamed

import com.squareup.wire.ProtoAdapter

import java.io.IOException

class StringMapProtoAdapter(preceding: ProtoTypeInfo, type: ClassReference<*>, syntax: ProtoKotlinType, o: Any?, i: Int) :
    ProtoAdapter<Map<String, Any?>?>(preceding, type, syntax, o, i) {

    /**
     * The token from beginMessage must go back to endMessage after the loop to close the outer
     * message.
     */
    @Throws(IOException::class)
    override fun decode(reader: ProtoReaderBase): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) {
                break
            } else if (tag != 1) {
                // Top-level fields other than 1 are skipped.
                reader.skipField()
            } else {
                val entryToken = reader.beginMessage()
                var str: String? = null
                var obj: Any? = null
                while (true) {
                    val entryTag = reader.nextTag()
                    if (entryTag == -1) {
                        break
                    } else if (entryTag != 1) {
                        if (entryTag != 2) {
                            // Unknown entry fields are read and discarded, so the loop can reach
                            // the next tag.
                            reader.readUnknownField(entryTag)
                        } else {
                            obj = ProtoAdapter.STRUCT_VALUE.decode(reader)
                        }
                    } else {
                        str = reader.readString()
                    }
                }
                reader.endMessage(entryToken)
                // An entry without field 1 is dropped; an entry without field 2 maps its key to
                // null.
                if (str != null) {
                    map[str] = obj
                }
            }
        }
        reader.endMessage(token)
        return map
    }


    /**
     * Follows the same structure as the ProtoReaderBase overload, using this reader's calls to
     * open, skip and close.
     */
    @Throws(IOException::class)
    override fun decode(reader: ProtocolReader): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>().toMutableMap()
        val token = reader.readLong()
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
                1 -> {
                    val entryToken = reader.readLong()
                    var str: String? = null
                    var obj: Any? = null
                    while (true) {
                        val entryTag = reader.nextTag()
                        if (entryTag == -1) break
                        when (entryTag) {
                            1 -> str = reader.readString()
                            2 -> obj = ProtoAdapter.STRUCT_VALUE.decode(reader)
                            else -> reader.skipBytes(entryTag)
                        }
                    }
                    reader.readBytes(entryToken)
                    if (str != null) {
                        map[str] = obj
                    }
                }
                else -> reader.skipBytes(tag)
            }
        }
        reader.readBytes(token)
        return map
    }

    /**
     * A null map writes nothing. Each entry is written as a tag, a varint length, the key and then
     * the value.
     */
    @Throws(IOException::class)
    override fun encode(writer: ProtoWriter, value: Map<String, Any?>?) {
        val map = value
        if (map == null) {
            return
        }
        for ((key, value1) in map.entries) {
            val keySize = ProtoAdapter.STRING.encodedSizeWithTag(1, key)
            // The entry size must be known before the body, because the length prefix comes first.
            val entrySize = ProtoAdapter.STRUCT_VALUE.encodedSizeWithTag(2, value1) + keySize
            // 10 为字段 1 的长度分隔标签
            writer.writeVarint32(10)
            writer.writeVarint32(entrySize)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, key)
            ProtoAdapter.STRUCT_VALUE.encodeWithTag(writer, 2, value1)
        }
    }

    @Throws(IOException::class)
    override fun encode(writer: ProtoSink, value: Map<String, Any?>?) {
        val map = value
        if (map == null) {
            return
        }

        val entries = map.entries
        // The entries and their fields are written in reverse: value, key, length, tag. A sink
        // that places later bytes in front then gives tag, length, key and value for each entry,
        // in the map's order.
        for (entry in entries.toTypedArray().reversedArray()) {
            val key = entry.key

            val value2 = entry.value
            val start = writer.position()
            ProtoAdapter.STRUCT_VALUE.encodeWithTag(writer, 2, value2)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, key)
            // The length is the number of bytes the key and value took, known only once both are
            // written.
            writer.writeVarint32(writer.position() - start)
            writer.writeTag(1, ProtoTypeInfo.LENGTH_DELIMITED)
        }
    }

    /**
     * A null map counts as 0, matching encode. Example: a key costing 3 bytes and a value costing
     * 2 give an entrySize of 5 and a total of 1 + 1 + 5 = 7.
     */
    override fun encodedSize(value: Map<String, Any?>?): Int {
        val map = value ?: return 0
        var sum = 0
        for ((key, value1) in map.entries) {
            val keySize = ProtoAdapter.STRING.encodedSizeWithTag(1, key)
            val entrySize = ProtoAdapter.STRUCT_VALUE.encodedSizeWithTag(2, value1) + keySize
            sum += ProtoWriter.varint32Size(8) + ProtoWriter.varint32Size(entrySize) + entrySize
        }
        return sum
    }
}
