/*
 * Keeps a stack of text values as a singly linked list, newest at head, together with a running
 * character total. append ignores a value equal to the head. A value with the same text replaces
 * the head in place. Any other value is pushed on top, and the oldest entry is unlinked once the
 * total passes 100000 characters.
 */
package unnamed

class BoundedTextHistory @JvmOverloads constructor(@Suppress("UNUSED_PARAMETER") requestedMaxLength: Int = 0) {
    class HistoryNode(
        var older: HistoryNode?,
        var value: TextFieldValue
    )

    // The history is capped at this many characters, whatever the constructor is given.
    private val maxLength: Int = 100_000

    var head: HistoryNode? = null
    var cursor: HistoryNode? = null
    var totalLength = 0
    var timestamp: Long? = null
    var changed = false

    fun append(text: TextFieldValue) {
        changed = false

        if (text == head?.value) return

        // Same text but other differing fields, such as the selection, overwrite the head instead
        // of adding an entry.
        if (text.text.text == head?.value?.text?.text) {
            head?.value = text
            return
        }


        head = HistoryNode(head, text)
        cursor = null

        totalLength += text.text.text.length

        if (totalLength > maxLength) {
            var node = head
            // With only one node there is nothing older to drop. Otherwise the loop walks to the
            // second-oldest node and cuts its link.
            if (node?.older != null) {
                // Drop the oldest entry.
                while (node?.older?.older != null) {
                    node = node.older
                }
                node?.older = null
            }
        }
    }
}
