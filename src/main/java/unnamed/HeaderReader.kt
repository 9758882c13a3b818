package unnamed

/** Reads header lines until the first blank line. */
class HeaderReader(private val source: BufferedSource) {
  /** Bytes left to read in the header. */
  private var headerLimit: Long = 256 * 1024

  fun readHeaders(): Headers {
    val result = Headers.HeadersBuilder()

    // parse the result headers until the first blank line
    while (true) {
      // The limit shrinks by each line's length, capping all lines together. For example, a
      // 1000-char first line leaves 261144 of 262144.
      val line =
        source.readUtf8LineStrict(headerLimit)
          .also { headerLimit -= it.length }
      if (line.isEmpty()) break
      // The colon search starts at index 1, so a leading colon stays in the name: ":a:b" gives
      // name ":a" and value "b".
      if (line[0] == ':') {
        val index = line.indexOf(':', 1)
        if (index != -1) {
          result.addLenient(name = line.substring(0, index), value = line.substring(index + 1))
        } else {
          // ":foo" with no second colon gives an empty name and the value "foo".
          result.addLenient(name = "", value = line.substring(1)) // Empty header name.
        }
      } else {
        val index = line.indexOf(':', startIndex = 1)
        if (index != -1) {
          result.addLenient(name = line.substring(0, index), value = line.substring(index + 1))
        } else {
          // A line with no colon after index 0 becomes the value, with an empty name.
          result.addLenient(name = "", value = line) // No header name.
        }
      }
    }
    return result.build()
  }
}
