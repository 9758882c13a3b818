/*
 * JSON writer that always emits integers as unsigned decimal text, e.g. byte -1 as "255" and int
 * -1 as "4294967295". The unsigned flag only chooses writeUnsignedNumber over writeNumber.
 */
package unnamed

class UnsignedNumberWriter(
    protocolWriter: OutputWriter,
    val unsigned: Boolean
) : JsonComposer(protocolWriter) {
    override fun writeByte(byte: Byte) {
        if (unsigned) {
            writeUnsignedNumber(byte.toUByte().toString())
        } else {
            writeNumber(byte.toUByte().toString())
        }
    }

    override fun writeInt(int: Int) {
        if (unsigned) {
            writeUnsignedNumber(Integer.toUnsignedString(int))
        } else {
            writeNumber(Integer.toUnsignedString(int))
        }
    }

    override fun writeLong(long: Long) {
        if (unsigned) {
            writeUnsignedNumber(long.toULong().toString())
        } else {
            writeNumber(long.toULong().toString())
        }
    }

    override fun writeShort(short: Short) {
        if (unsigned) {
            writeUnsignedNumber(short.toUShort().toString())
        } else {
            writeNumber(short.toUShort().toString())
        }
    }
}
