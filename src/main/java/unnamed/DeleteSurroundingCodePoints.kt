package unnamed

class DeleteSurroundingCodePoints(
    val lengthBeforeCursor: Int,
    val lengthAfterCursor: Int
) : EditCommand {

    /**
     * Negative lengths are rejected here, so apply never sees them.
     */
    init {
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            ErrorHelper.throwIllegalArgument(
                "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, " +
                        "were $lengthBeforeCursor and $lengthAfterCursor respectively."
            )
        }
    }

    override fun apply(m: EditingBuffer) {
        // count the chars covering the requested code points before and after the cursor, then delete them
        var before = 0
        var after = 0
        run {
            repeat(lengthBeforeCursor) {
                val x = before + 1
                // When fewer chars remain than requested, take every char before start.
                if (m.start <= x) {
                    before = m.start
                    return@run
                }
                // A high/low surrogate pair is one code point but two chars. For example, one
                // emoji before start with lengthBeforeCursor 1 gives before = 2.
                before = if (
                    Character.isHighSurrogate(m.charAt(m.start - x - 1)) &&
                    Character.isLowSurrogate(m.charAt(m.start - x))
                ) {
                    before + 2
                } else {
                    x
                }
            }
        }
        run {
            repeat(lengthAfterCursor) {
                val x = after + 1
                // Clamp at the buffer's end, so after covers everything from end onward.
                if (m.end + x >= m.buffer.length()) {
                    after = m.buffer.length() - m.end
                    return@run
                }
                after = if (
                    Character.isHighSurrogate(m.charAt(m.end + x - 1)) &&
                    Character.isLowSurrogate(m.charAt(m.end + x))
                ) {
                    after + 2
                } else {
                    x
                }
            }
        }
        // Order matters: the first delete can shift the positions the second one reads from
        // m.start and m.end.
        m.delete(m.end, m.end + after)
        m.delete(m.start - before, m.start)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteSurroundingCodePoints) return false

        if (lengthBeforeCursor != other.lengthBeforeCursor) return false
        if (lengthAfterCursor != other.lengthAfterCursor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lengthBeforeCursor
        result = 31 * result + lengthAfterCursor
        return result
    }

    override fun toString(): String {
        return "DeleteSurroundingTextInCodePointsCommand(" +
                "lengthBeforeCursor=$lengthBeforeCursor, " +
                "lengthAfterCursor=$lengthAfterCursor" +
                ")"
    }
}
