/*
 * Pairs a restored EditorState with Parcelable view data keyed by string, with value equality. Two
 * instances are equal when both fields are equal, and hashCode combines the two fields with a
 * multiplier of 31.
 */
package unnamed

import android.os.Parcelable

class RestoredEditorState(
    val state: EditorState,
    val viewInfos: Map<String, Parcelable?>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestoredEditorState) return false

        if (state != other.state) return false
        if (viewInfos != other.viewInfos) return false

        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + viewInfos.hashCode()
        return result
    }

    override fun toString(): String {
        return "RestoredEditorState(state=$state, viewInfos=$viewInfos)"
    }
}
