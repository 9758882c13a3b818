/*
 * Wraps an Int code as an inline value class; toString names codes 0, 1 and 2 and shows any other
 * value as Invalid.
 */
package unnamed

@JvmInline
value class EmojiSupportMatch(val value: Int) {

    override fun toString(): String = describe(value)

    companion object {
        private fun describe(value: Int): String = when (value) {
            0 -> "EmojiSupportMatch.Default"
            1 -> "EmojiSupportMatch.None"
            2 -> "EmojiSupportMatch.All"
            else -> "Invalid(value=$value)"
        }
    }
}
