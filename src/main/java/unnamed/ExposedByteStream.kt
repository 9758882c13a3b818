/*
 * A ByteArrayOutputStream whose internal buffer can be read directly, without a copy.
 */
package unnamed

import java.io.ByteArrayOutputStream

class ExposedByteStream(size: Int) : ByteArrayOutputStream(size) {

  /**
   * This is the backing array itself and may be longer than size(); only the first size() bytes
   * were written.
   */
  public val buffer: ByteArray
    get() = this.buf
}
