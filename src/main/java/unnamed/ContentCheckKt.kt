/*
 * Yields false only when the platform paragraph style's emoji support match is 1; a null at any
 * level yields true.
 */
package unnamed

fun isNotLocked(style: TextStyle2): Boolean {
        val platformStyle = style.platformStyle
        val paragraphStyle = platformStyle?.paragraphStyle
        val match = paragraphStyle?.let { EmojiSupportMatch(it.emojiSupportMatch) }
        return !(match?.value == 1)
    }
