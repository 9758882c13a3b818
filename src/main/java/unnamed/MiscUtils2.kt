/*
 * Static helpers that copy arrays with one element or a pair inserted or removed, build a joined
 * random alphanumeric string, mask five bits, and count a string's UTF-8 byte length.
 */
package unnamed

object MiscUtils2 : UtilityMarker {
    @JvmStatic
    fun insertPair(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
        // Example: inserting x, y at index 1 into [a, b] gives [a, x, y, b]; index may range from
        // 0 to size.
        val res = arrayOfNulls<Any>(array.size + 2)
        System.arraycopy(array, 0, res, 0, index)
        System.arraycopy(array, index, res, index + 2, array.size - index)
        res[index] = first
        res[index + 1] = second
        return res
    }

    @JvmStatic
    fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
        // Drops positions index and index + 1, so [a, x, y, b] with index 1 gives [a, b].
        val res = arrayOfNulls<Any>(array.size - 2)
        System.arraycopy(array, 0, res, 0, index)
        System.arraycopy(array, index + 2, res, index, array.size - index - 2)
        return res
    }

    @JvmStatic
    fun removeAt(index: Int, xs: Array<Any?>): Array<Any?> = arrayOfNulls<Any>(xs.size - 1).also { System.arraycopy(xs, 0, it, 0, index); System.arraycopy(xs, index + 1, it, index, xs.size - index - 1) }

    @JvmStatic
    fun randomAlphanumeric(): String {
        val source = SequenceFactory.generate(ListElementSupplier(('a'..'z') + ('A'..'Z') + ('0'..'9')))
        return SequenceJoiner.join(if (source is LimitableSequence) source.take() else LimitedSequence(source), "")
    }

    @JvmStatic
    fun extractFiveBits(cp: Int, i: Int): Int = cp shr i and 0x1f

    @JvmStatic
    fun utf8Length(string: String): Long {
        var result = 0L
        var i = 0
        val length = string.length
        if (length < 0) {
            ArgumentChecks.fail("endIndex < beginIndex: $length < 0")
            return 0L
        }
        if (length > string.length) {
            throw IllegalArgumentException("endIndex > string.length: $length > ${string.length}")
        }
        // Counts 1, 2 or 3 bytes per char by code range. A high surrogate followed by a low one
        // counts 4 for the pair, and an unpaired surrogate counts 1. For example, "aé€" plus one
        // emoji gives 1 + 2 + 3 + 4 = 10.
        while (i < length) {
            val c = string[i]
            if (c.code <= 0x7F) {
                result++
            } else if (c.code <= 0x7FF) {
                result += 2L
            } else if (c < '\uD800' || c > '\uDFFF') {
                result += 3L
            } else {
                val low = i + 1
                // At the end of the string the lookahead is 0, which never forms a pair.
                val hi = if (low < length) string[low] else 0.toChar()

                if (c <= '\uDBFF' && hi >= '\uDC00' && hi <= '\uDFFF') {
                    result += 4L
                    // The extra increment skips the low surrogate already counted.
                    i++
                } else {
                    result += 1L
                }
            }
            i++
        }

        return result
    }
}
