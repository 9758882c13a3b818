/*
 * A reader over a ProtoSource that passes each read, skip, tag and close call straight to the
 * source and returns what the source gives back. Any exception comes from the source.
 */
package unnamed

import java.io.IOException
import java.net.ProtocolException
import java.util.ArrayList

class ProtocolReader(
  private val source: ProtoSource,
) {
  private val buffer = Buffer2()

  private val endGroupTags = ArrayList<Int>()

  @Throws(IOException::class)
  fun skipBytes(count: Int) {
    source.skipBytes(count)
  }

  @Throws(ProtocolException::class)
  fun readMessage(): ByteStringValue {
    return source.readMessage()
  }


  @Throws(IOException::class)
  fun readInt(): Int {
    return source.readInt()
  }

  @Throws(IOException::class)
  fun readFixed64(): Long {
    return source.readFixed64()
  }

  fun readLong(): Long {
    return source.readLong()
  }

  @Throws(IOException::class)
  fun readEnum(): Int {
    return source.readEnum()
  }

  @Throws(IOException::class)
  fun readSignedLong(): Long {
    return source.readSignedLong()
  }

  /**
   * The Long count is narrowed to Int before the source reads that many bytes.
   */
  @Throws(IOException::class)
  fun readBytes(count: Long): ByteStringValue {
    return source.readBytes(count.toInt())
  }

  @Throws(IOException::class)
  fun nextTag(): Int {
    return source.nextTag()
  }
  @Throws(ProtocolException::class)
  fun readString(): String {
    return source.readString()
  }

  @Throws(IOException::class)
  fun close() {
    source.close()
  }
}
