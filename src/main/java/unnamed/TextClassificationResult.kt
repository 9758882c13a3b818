/*
 * Holds a text, its packed selection range and the platform TextClassification for it, and defines
 * equality, hashing and printing over all three. The selection is compared and printed through
 * TextRangeUtils instead of as a plain Long.
 */
package unnamed

import android.view.textclassifier.TextClassification

class TextClassificationResult(
    val text: CharSequence,
    val selection: Long,
    val textClassification: TextClassification
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextClassificationResult) {
            return false
        }
        if (!text.equals(other.text)) {
            return false
        }
        if (!TextRangeUtils.areEqual(selection, other.selection)) {
            return false
        }
        return textClassification == other.textClassification
    }

    override fun hashCode(): Int {
        val i = text.hashCode() * 31;
        val unset = TextRangeUtils.Unset;
        // The text hash times 31 is combined with the selection by combineHash, and the
        // classification hash is added to the result.
        val a = BinaryUtils.combineHash(i, 31, selection);
        return textClassification.hashCode() + a;
    }

    override fun toString(): String {
        return "TextClassificationResult(text=" + text + ", selection=" + TextRangeUtils.toStringImpl(
            selection
        ) + ", textClassification=" + textClassification + ")"
    }
}
