/*
 * Holds two paragraph attributes with value equality. DEFAULT is the instance built from all
 * defaults, and toString spells emojiSupportMatch out through EmojiSupportMatchText.
 */
package unnamed

/**
 * Paragraph attributes specific to the Android platform.
 */
class PlatformParagraphStyle(
    val emojiSupportMatch: Int = 0,
    val includeFontPadding: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformParagraphStyle) return false
        if (includeFontPadding != other.includeFontPadding) return false
        return emojiSupportMatch == other.emojiSupportMatch
    }

    /**
     * Agrees with equals: DEFAULT hashes to 1237 * 31 + 0 = 38347, since false hashes to 1237.
     */
    override fun hashCode(): Int {
        val result = includeFontPadding.hashCode() * 31
        return emojiSupportMatch.hashCode() + result
    }

    override fun toString(): String {
        return "PlatformParagraphStyle(" +
            "includeFontPadding=$includeFontPadding, " +
            "emojiSupportMatch=${EmojiSupportMatchText.describe(emojiSupportMatch)}" +
            ")"
    }

    companion object {
        val DEFAULT = PlatformParagraphStyle()
    }
}
