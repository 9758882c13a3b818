/*
 * PADDING holds ten H characters, and BLANK_LINE joins two copies with a newline separator.
 */
package unnamed

object TextPadding {
    val PADDING = "H".repeat(10)
    val BLANK_LINE = TextJoiner.join('\n', PADDING, PADDING)
}
