/*
 * Holds a TextClassification and an index under a key passed on to ValueHolder9, and has a
 * toString that lists all three.
 */
package unnamed

import android.view.textclassifier.TextClassification

internal class TextContextMenuRemoteActionItem(
    key: Any?,
    val textClassification: TextClassification,
    val index: Int,
) : ValueHolder9(key) {
    override fun toString(): String {
        return "TextContextMenuRemoteActionItem(" +
            "key=$key, " +
            "textClassification=$textClassification, " +
            "index=$index)"
    }
}
