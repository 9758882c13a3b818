/*
 * Edit command that writes text over the active composition, or over the selection when there is
 * none, then collapses the selection to a single cursor.
 */
package unnamed

class CommitTextCommand(val text: AnnotatedString, val newCursorPosition: Int) :
    EditCommand {

    constructor(text: String, newCursorPosition: Int) : this(
        AnnotatedString(text),
        newCursorPosition
    )

    override fun applyTo(buffer: EditingBuffer) {

        if (buffer.hasComposition()) {
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, text.text)
        } else {
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, text.text)
        }

        val cursor = buffer.cursor
        // Counted from buffer.cursor after the replace. With cursor 10 and text "abc", position 1
        // gives 10, 2 gives 11, 0 gives 7 and -1 gives 6.
        val newCursor = if (newCursorPosition > 0) {
            cursor + newCursorPosition - 1
        } else {
            cursor + newCursorPosition - text.text.length
        }
        // Clamped to [0, buffer.length], so an out-of-range position lands at either end instead
        // of failing.
        val clampedCursor = newCursor.coerceIn(0, buffer.length)
        buffer.setSelection(clampedCursor, clampedCursor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommitTextCommand) return false

        if (text.text != other.text.text) return false
        if (newCursorPosition != other.newCursorPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String {
        return "CommitTextCommand(text='${text.text}', newCursorPosition=$newCursorPosition)"
    }
}
