/*
 * Turns handwriting gestures into editing commands for a CommandConsumer. One path commits a
 * gesture's fallback text. The other deletes a packed text range, which can first be widened to
 * take in a run of selectable whitespace on one side.
 */
package unnamed

import android.view.inputmethod.HandwritingGesture

object HandwritingGestureHandler {
    /**
     * Gives a fallback response for a non-char gesture.
     */
    fun commitFallbackText(
        gesture: HandwritingGesture,
        applyCommand: CommandConsumer
    ): Int {
        // Applies nothing and returns 3 when fallbackText is null. Otherwise it applies one
        // command built from the text and returns 5.
        val commit = gesture.fallbackText ?: return 3
        applyCommand.invoke(vc3(commit, 1))
        return 5
    }

    /**
     * Places the cursor at the end of [offset] and deletes the range before it. With
     * [adjustRange], the range is first widened over the code points next to it.
     */
    fun deleteRange(offset: Long, text: StyledText, adjustRange: Boolean, applyCommand: CommandConsumer) {
        val word =
            if (adjustRange) {
                // The Long packs start in its high 32 bits and end in its low 32 bits, so start 4
                // and end 9 is (4 shl 32) or 9.
                var start = (offset shr 32).toInt()
                var end = (offset and 0xffffffffL).toInt()
                // At either edge of the text the fixed value 10 is used as the neighbour, so no
                // index outside the text is read.
                var startPrevCodePoint =
                    if (start > 0) Character.codePointBefore(text, start) else 10
                var endAfterCodePoint =
                    if (end < text.text.length) Character.codePointAt(text, end) else 10

                // Widens leftwards when whitespace comes before the range and whitespace or
                // punctuation comes after it. For example, if spaces count as selectable
                // whitespace, deleting range 3..4 ("b") in "a  b." moves start back to 1.
                if (TextSelectionUtils.isSelectableWhitespace(startPrevCodePoint) &&
                    (TextSelectionUtils.isWhitespaceChar(endAfterCodePoint) ||
                            TextSelectionUtils.isPunctuation(endAfterCodePoint))) {
                    while (true) {
                        start -= Character.charCount(startPrevCodePoint)
                        // Stops at offset 0 before it asks for the code point before it.
                        if (start == 0) {
                            break
                        }
                        startPrevCodePoint = Character.codePointBefore(text, start)
                        if (!TextSelectionUtils.isSelectableWhitespace(startPrevCodePoint)) {
                            break
                        }
                    }

                    TextRange2(start, end)
                } else if (TextSelectionUtils.isSelectableWhitespace(endAfterCodePoint) &&
                    (TextSelectionUtils.isWhitespaceChar(startPrevCodePoint) ||
                            TextSelectionUtils.isPunctuation(startPrevCodePoint))) {
                    while (true) {
                        end += Character.charCount(endAfterCodePoint)
                        if (end == text.text.length) {
                            break
                        }
                        endAfterCodePoint = Character.codePointAt(text, end)
                        if (!TextSelectionUtils.isSelectableWhitespace(endAfterCodePoint)) {
                            break
                        }
                    }

                    TextRange2(start, end)
                } else {
                    offset
                }
            } else {
                offset
            }

        // Only the end and length of the range, widened or not, are used, because the deletion is
        // expressed relative to a cursor placed at end.
        val end = (word and 0xffffffffL).toInt()
        applyCommand.invoke(CompositeVisitor(
            arrayOf(
                TextRangeStart(end, end),
                CollapseRange(PackedTextRange.length(word), 0)
            )))
    }
}
