package unnamed

/**
 * A text range packed into one long: the start in the high 32 bits, the end in the low 32 bits.
 */
@JvmInline
value class TextRange2(val packedValue: Long) {

    val start: Int get() = (packedValue shr 32).toInt()

    val end: Int get() = (packedValue and 0xffffffffL).toInt()

    val min: Int get() = minOf(start, end)

    val max: Int get() = maxOf(start, end)

    /**
     * Direction is ignored here: start 3, end 1 gives min 1, max 3, length 2, and reversed is
     * true.
     */
    val length: Int get() = max - min

    val collapsed: Boolean get() = start == end

    val reversed: Boolean get() = start > end

    override fun toString(): String {
        return "TextRange($start, $end)"
    }

    companion object {
        val Zero: TextRange2 = TextRange2(0, 0)
    }
}
