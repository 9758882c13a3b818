/*
 * Applies a requested selection to a text field and returns whether it took effect. Offsets are
 * mapped back to original positions unless the flag is set. The request is refused when the field
 * is not editable or the selection is unchanged. Out-of-range offsets hide the toolbar and
 * handles; otherwise a new TextFieldValue carrying the selection is sent through the input
 * session.
 */
package unnamed;

public final class SelectionChangeHandler implements TriFunction {
    public final TextFieldSemanticsApplier editor;

    public SelectionChangeHandler(TextFieldSemanticsApplier textFieldSemanticsApplier) {
        this.editor = textFieldSemanticsApplier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        TextFieldSemanticsApplier textFieldSemanticsApplier = this.editor;
        if (!booleanValue) {
            // When the flag is false both ends go through offsetMapping.toOriginal; when it is
            // true they are used as given.
            intValue = textFieldSemanticsApplier.offsetMapping.toOriginal(intValue);
        }
        if (!booleanValue) {
            intValue2 = textFieldSemanticsApplier.offsetMapping.toOriginal(intValue2);
        }
        // The selection is packed as start in the high and end in the low 32 bits
        if (!this.editor.isEditable || (intValue == ((int) (this.editor.textFieldValue.selection >> 32)) && intValue2 == ((int) (this.editor.textFieldValue.selection & 4294967295L)))) {
            // The refusal returns false without touching the toolbar, handles or value.
            return Boolean.FALSE;
        }
        // The check uses the smaller and larger ends, so reversed selections pass. Example: with a
        // text length of 5, start 4 and end 6 fail because 6 > 5.
        if (Math.min(intValue, intValue2) < 0 || Math.max(intValue, intValue2) > this.editor.textFieldValue.text.text.length()) {
            TextSelectionController selectionController = this.editor.selectionController;
            selectionController.setToolbarVisible(false);
            selectionController.setHandleState(SelectionHandleState.None);
            return Boolean.FALSE;
        }
        // A set flag or a collapsed selection (start equal to end) hides the toolbar and handles;
        // a real range with the flag false enters selection mode.
        if (booleanValue || intValue == intValue2) {
            TextSelectionController selectionController = this.editor.selectionController;
            selectionController.setToolbarVisible(false);
            selectionController.setHandleState(SelectionHandleState.None);
        } else {
            this.editor.selectionController.enterSelectionMode(true);
        }
        // The text is kept and only the selection is replaced.
        this.editor.inputSession.onValueChange.invoke(new TextFieldValue(this.editor.textFieldValue.text, TextRanges.pack(intValue, intValue2), null));
        return Boolean.TRUE;
    }
}
