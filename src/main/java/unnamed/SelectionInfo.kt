/*
 * Holds a selection's start, end and previous offset. It builds anchors whose direction comes from
 * chooseCursorLayout on the held layout result.
 */
package unnamed

class SelectionInfo(
   val selectionStart: Int,
   val selectionEnd: Int,
   val prevOffset: Int,
   val textLayoutResult: ComposedState,
) {
    override fun toString(): String {
        return "SelectionInfo(id=1, range=(${selectionStart}-${textLayoutResult.chooseCursorLayout(selectionStart)},${selectionEnd}-${textLayoutResult.chooseCursorLayout(selectionEnd)}), prevOffset=$prevOffset)"
    }

    /**
     * Anchors always carry selectable id 1, matching the id that toString prints.
     */
    fun createRange(start: Int): Selection.AnchorInfo {
       return Selection.AnchorInfo(
           direction = textLayoutResult.chooseCursorLayout(start),
           offset = start,
           selectableId = 1L
       )
    }
}
