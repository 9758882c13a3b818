/*
 * Turns text field state into a CursorAnchorInfo and hands it to the input method manager for the
 * view. Callers first store the state in the public vars: the value, offset mapping, layout
 * result, visible rect, editor bounds, and the flags that choose which sections to report. They
 * then call updateCursorAnchorInfo. The screen transform comes from the LayoutCoordinatesSource,
 * and the view and manager come from InputMethodSelectionUpdater. The builder and both matrices
 * are reused, so each call resets them before filling them.
 */
package unnamed

import android.graphics.Matrix
import android.os.Build
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorBoundsInfo
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.graphics.toAndroidRectF
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.graphics.Matrix as GraphicsMatrix

/**
 * Builds [CursorAnchorInfo] from the current text field state and reports it to the input method.
 */
class CursorAnchorUpdater(
    val textFieldSelectionManager: LayoutCoordinatesSource,
    val inputView: InputMethodSelectionUpdater
) {
    var isAttached = false
    var isUpdatePending = false
    /**
     * These four flags choose which optional sections are reported: the insertion marker,
     * composing-text character boxes, editor bounds and visible line bounds.
     */
    var showInsertionMarker = false
    var showComposingText = false
    var includeEditorBounds = false
    var includeCharacterBounds = false
    /**
     * All five nullable fields must be set before an update can be sent. Offsets in the value are
     * in original text, while the layout result works in transformed text.
     */
    var textLayoutState: TextFieldValue? = null
    var layoutResult: TextLayoutResult? = null
    var textLayout: OffsetMapping? = null
    /**
     * This is the visible region in root coordinates. The cursor and every composing character are
     * tested against it for visibility, and its top and bottom pick the reported lines.
     */
    var cursorRect: Rect? = null
    /**
     * Its top-left corner is subtracted in the matrix, and the whole rect is reported as both the
     * editor bounds and the handwriting bounds.
     */
    var editorBounds: Rect? = null

    val lock = Any()
    val infoBuilder = CursorAnchorInfo.Builder()

    // Allocated once and reused on every update.
    val transformValues = GraphicsMatrix()
    val matrix = Matrix()

    /**
     * Reports the current cursor anchor info to the input method, if it is active for the view and
     * all text and layout state is available.
     */
    fun updateCursorAnchorInfo() {
        // If any required state is null or the input method is not active for the view, the call
        // does nothing and isUpdatePending keeps its value.
        if (
            inputView.inputMethodManager.isActive(inputView.view) &&
            textLayoutState != null &&
            textLayout != null &&
            layoutResult != null &&
            cursorRect != null &&
            editorBounds != null
        ) {
            // Resetting to identity keeps a previous call's transform from surviving when the
            // layout coordinates are now missing or detached.
            transformValues.reset()
            // When the coordinates are absent or detached, no screen transform is applied and only
            // the translation below remains.
            textFieldSelectionManager.layoutCoordinates
                ?.takeIf { it.isAttached }
                ?.transformToScreen(transformValues)
            // This combines a shift by the negated editor origin with the screen transform. For
            // example, bounds at left 40 and top 100 add a translation of (-40, -100).
            transformValues.translate(-editorBounds!!.left, -editorBounds!!.top)
            // setFrom copies the Compose matrix into the android.graphics.Matrix that the builder
            // accepts.
            matrix.setFrom(transformValues)

            // These local copies give non-null types and fixed values for the rest of the update,
            // because the mutable vars cannot be smart-cast.
            val textLayoutState = textLayoutState!!
            val selection = textLayoutState.selection
            val textLayout = textLayout!!
            val layoutResult = layoutResult!!
            val multiParagraph = layoutResult.multiParagraph
            val cursorRectInRoot = cursorRect!!
            val editorBoundsInRoot = editorBounds!!
            val showInsertionMarker = showInsertionMarker
            val showComposingText = showComposingText
            val includeEditorBounds = includeEditorBounds
            val includeCharacterBounds = includeCharacterBounds

            // Update values in builder.
            infoBuilder.reset()
            infoBuilder.setMatrix(matrix)

            val compositionRange = textLayoutState.composition
            // Using min and max reports a reversed selection in ascending order. For example, a
            // selection from 8 back to 3 is sent as 3, 8.
            val selectionStart = selection.min
            infoBuilder.setSelectionRange(selectionStart, selection.max)

            // A negative selection start means there is no cursor, so no insertion marker is
            // added.
            if (showInsertionMarker && selectionStart >= 0) {
                // The original offset is mapped into transformed text before querying the layout,
                // so it lines up with what is drawn.
                val cursorIndex = textLayout.originalToTransformed(selectionStart)
                val cursorBox = layoutResult.getCursorRect(cursorIndex)
                // The x position is clamped to the layout width. A cursor at x = -2 is reported at
                // 0.
                val left = cursorBox.left.coerceIn(0f, layoutResult.size.width.toFloat())
                // Visibility is decided by whether the cursor's top and bottom points lie in the
                // visible rect. Both inside gives visible only, one inside gives both flags, and
                // neither inside gives invisible only.
                val topVisible = RectUtils.containsPoint(cursorRectInRoot, left, cursorBox.top)
                val bottomVisible = RectUtils.containsPoint(cursorRectInRoot, left, cursorBox.bottom)
                val isRtl = layoutResult.getBidiRunDirection(cursorIndex) == ResolvedTextDirection.Rtl

                var flags = 0
                if (topVisible || bottomVisible) {
                    flags = flags or CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
                }
                if (!topVisible || !bottomVisible) {
                    flags = flags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                }
                if (isRtl) {
                    flags = flags or CursorAnchorInfo.FLAG_IS_RTL
                }
                // The cursor bottom is passed both as the baseline and as the bottom.
                infoBuilder.setInsertionMarkerLocation(
                    left,
                    cursorBox.top,
                    cursorBox.bottom,
                    cursorBox.bottom,
                    flags
                )
            }

            if (showComposingText) {
                // With no composition both ends become -1, which fails the range check below, so
                // no composing text is reported.
                val composingStart = compositionRange?.min ?: -1
                val composingEnd = compositionRange?.max ?: -1

                // An empty composition, where start equals end, is skipped.
                if (composingStart >= 0 && composingStart < composingEnd) {
                    infoBuilder.setComposingText(
                        composingStart,
                        textLayoutState.text.subSequence(composingStart, composingEnd)
                    )

                    val transformedStart = textLayout.originalToTransformed(composingStart)
                    val transformedEnd = textLayout.originalToTransformed(composingEnd)
                    // The array holds four floats per transformed character: left, top, right and
                    // bottom. A transformed range of 5 to 8 needs 12 floats.
                    val array = FloatArray((transformedEnd - transformedStart) * 4)
                    multiParagraph.fillBoundingBoxes(
                        TextRange(transformedStart, transformedEnd),
                        array,
                        0
                    )

                    // The loop walks original indices but reads the box at each mapped position.
                    // If index i maps to 7 and transformedStart is 5, its floats start at offset
                    // 8.
                    for (i in composingStart until composingEnd) {
                        val charPos = textLayout.originalToTransformed(i)
                        val offsetForCurrentChar = (charPos - transformedStart) * 4

                        val left = array[offsetForCurrentChar]
                        val top = array[offsetForCurrentChar + 1]
                        val right = array[offsetForCurrentChar + 2]
                        val bottom = array[offsetForCurrentChar + 3]
                        var flags = 0

                        // The visible flag is set when the box overlaps the rect. Strict
                        // comparisons mean a box that only touches an edge does not count.
                        if (
                            left < cursorRectInRoot.right &&
                                cursorRectInRoot.left < right &&
                                top < cursorRectInRoot.bottom &&
                                cursorRectInRoot.top < bottom
                        ) {
                            flags = flags or CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
                        }

                        // The invisible flag is set when the top-left or bottom-right corner falls
                        // outside the rect, so a partly shown character carries both flags.
                        if (
                            !RectUtils.containsPoint(cursorRectInRoot, left, top) ||
                                !RectUtils.containsPoint(cursorRectInRoot, right, bottom)
                        ) {
                            flags = flags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                        }

                        if (layoutResult.getBidiRunDirection(charPos) == ResolvedTextDirection.Rtl) {
                            flags = flags or CursorAnchorInfo.FLAG_IS_RTL
                        }

                        infoBuilder.addCharacterBounds(
                            i,
                            left,
                            top,
                            right,
                            bottom,
                            flags
                        )
                    }
                }
            }

            // EditorBoundsInfo exists only from API 33, so older devices skip this section.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (includeEditorBounds) {
                    infoBuilder.setEditorBoundsInfo(
                        EditorBoundsInfo.Builder()
                            .setEditorBounds(editorBoundsInRoot.toAndroidRectF())
                            .setHandwritingBounds(editorBoundsInRoot.toAndroidRectF())
                            .build()
                    )
                }
            }

            // Visible line bounds exist only from API 34, and they are not sent when the visible
            // rect is empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (
                    includeCharacterBounds &&
                        !cursorRectInRoot.isEmpty
                ) {
                    // The upper bound is floored at 0 so that coerceIn gets a valid range even
                    // when lineCount is 0.
                    val maxLine = (multiParagraph.lineCount - 1).let { if (it < 0) 0 else it }

                    // The lines at the rect's top and bottom are clamped into range. With 10 lines
                    // and a rect reaching below the text, lastLine becomes 9.
                    val firstLine = multiParagraph.getLineForVerticalPosition(cursorRectInRoot.top)
                        .coerceIn(0, maxLine)
                    val lastLine = multiParagraph.getLineForVerticalPosition(cursorRectInRoot.bottom)
                        .coerceIn(0, maxLine)

                    if (firstLine <= lastLine) {
                        for (line in firstLine..lastLine) {
                            infoBuilder.addVisibleLineBounds(
                                layoutResult.getLineLeft(line),
                                multiParagraph.getLineTop(line),
                                layoutResult.getLineRight(line),
                                multiParagraph.getLineBottom(line)
                            )
                        }
                    }
                }
            }

            // isUpdatePending is cleared only after an update has actually been sent to the input
            // method.
            val cursorAnchorInfo = infoBuilder.build()
            inputView.inputMethodManager.updateCursorAnchorInfo(
                inputView.view,
                cursorAnchorInfo
            )
            isUpdatePending = false
        }
    }
}
