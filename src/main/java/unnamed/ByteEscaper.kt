package unnamed

/**
 * Escaper that converts a sequence of bytes into a string of escape sequences, all using the 7-bit
 * ascii character set.
 */
object ByteEscaper {
    @JvmField
    val DEFAULT_ESCAPER = TextEscaper()

    /**
     * Escapes the given bytes to a string; printable ascii is kept, the rest becomes escape sequences.
     */
    @JvmStatic
    fun escapeBytes(bytes: ByteSequence): String {
        // This capacity is a minimum only; escape sequences make the output longer.
        val builder = StringBuilder(bytes.size())
        for (i in 0 until bytes.size()) {
            // The masks below keep only the low eight bits, so a negative value still yields three
            // octal digits, e.g. -1 gives \377.
            val value = bytes.byteAt(i).toInt()
            when (value) {
                34 -> builder.append("\\\"")
                39 -> builder.append("\\'")
                92 -> builder.append("\\\\")
                7 -> builder.append("\\a")
                8 -> builder.append("\\b")
                9 -> builder.append("\\t")
                10 -> builder.append("\\n")
                11 -> builder.append("\\v")
                12 -> builder.append("\\f")
                13 -> builder.append("\\r")
                else -> {
                    // Printable ascii from space to tilde is copied unchanged.
                    if (value in 32..126) {
                        builder.append(value.toChar())
                    } else {
                        // Three-digit octal escape
                        builder.append('\\')
                        // 48 is '0'. For example 200 splits into 3, 1, 0 and gives \310.
                        builder.append(((value ushr 6 and 3) + 48).toChar())
                        builder.append(((value ushr 3 and 7) + 48).toChar())
                        builder.append(((value and 7) + 48).toChar())
                    }
                }
            }
        }
        return builder.toString()
    }
}
