package unnamed

/**
 * Reports the cursor's bounding box, in root coordinates, to the platform input service
 * while the field has focus and [textInputSession] is the open session.
 */
internal fun notifyFocusedRect(
    value: TextFieldValue,
    textDelegate: TextDelegate,
    layoutResult: TextLayoutResult,
    layoutCoordinates: LayoutCoordinates,
    textInputSession: TextInputSession,
    hasFocus: Boolean,
    offsetMapping: OffsetMapping
) {
    if (hasFocus) {
        var offset = offsetMapping.originalToTransformed(value.selection.end)
        // A cursor after the last character has no box, so the previous character's box is used;
        // offset 5 in "hello" uses 4.
        val rect = if (offset < layoutResult.layoutInput.text.text.length) {
            layoutResult.getBoundingBox(offset)
        } else if (offset != 0) {
            offset--
            layoutResult.getBoundingBox(offset)
        } else {
            // Empty text: a rect one pixel wide and as tall as sample text in the field's style.
            val sampleSize = measureSampleText(
                textDelegate.textStyle,
                textDelegate.density,
                textDelegate.fontFamilyResolver
            )
            Rect(0f, 0f, 1f, sampleSize.height.toFloat())
        }
        // Only the top-left corner is mapped to root coordinates; width and height come from the
        // local rect.
        val globalOffset = layoutCoordinates.localToRoot(Offset(rect.left, rect.top))
        val rectWidth = rect.right - rect.left
        val rectHeight = rect.bottom - rect.top
        val focusedRect = Rect(
            Offset(globalOffset.x, globalOffset.y),
            Size(rectWidth, rectHeight)
        )

        // Only the currently open session may report its focused rect
        if (textInputSession.textInputService.currentInputSession.get() == textInputSession) {
            textInputSession.platformTextInputService.notifyFocusedRect(focusedRect)
        }
    }
}
