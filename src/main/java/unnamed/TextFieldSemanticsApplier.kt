/*
 * Fills a semantics receiver with a text field's state and accessibility actions: text,
 * transformed text, selection, autofill value, content hint, editable and focused flags, and
 * actions such as set text, paste and copy. onAction reads the lateinit fields, so each one it
 * uses must be assigned before it runs. Editing actions are added only when isEditable is true,
 * and copy or cut only for a non-collapsed selection. The companion's notifyAutofillValue pushes
 * an autofilled string into the input state and reports the result through onValueChange.
 */
package unnamed

import android.os.Build
import android.view.autofill.AutofillValue

class TextFieldSemanticsApplier : BaseSemanticsNode(), ActionableItem {
    lateinit var textStyle: TransformResult
    lateinit var textFieldValue: TextFieldValue
    lateinit var inputSession: TextInputState
    @JvmField var isEditable: Boolean = false
    @JvmField var isFocused: Boolean = false
    lateinit var onValueChange: IntMapping
    lateinit var focusRequester: SelectionController
    lateinit var keyboardOptions: ImeOptions
    lateinit var scrollState: FocusTarget

    override fun onAction(receiver: SemanticsReceiver) {
        // Focus is read once and used both for the Focused flag and for the copy and cut check
        // below.
        val focused = isFocused
        receiver.put(SettingsKeys.EditableText, textFieldValue.text)
        receiver.put(SettingsKeys.TransformedText, textStyle.text)
        receiver.put(SettingsKeys.Selection, TextRange2(textFieldValue.selection))

        receiver.put(SettingsKeys.ContentValueKind, ContentValueKind.Text)
        // AutofillValue.forText exists only from API 26, so older devices get no autofill entry.
        val autofillValue = if (Build.VERSION.SDK_INT >= 26) {
            AutofillValueHolder(AutofillValue.forText(textFieldValue.text))
        } else {
            null
        }
        if (autofillValue != null) {
            receiver.put(SettingsKeys.AutofillValue, autofillValue)
        }
        DrawLayerUtils.applyLayoutAction(receiver, MultiActionFunction12(this, 2))
        // Content hint derived from the keyboard type
        when (keyboardOptions.keyboardType) {
            // Only keyboard types 6, 7, 8 and 4 add a content kind; any other type leaves it
            // unset.
            6 -> {
                receiver.put(SettingsKeys.ContentKind, InputContentKind.EmailAddress)
            }

            7, 8 -> {
                receiver.put(SettingsKeys.ContentKind, InputContentKind.Password)
            }

            4 -> {
                receiver.put(SettingsKeys.ContentKind, InputContentKind.PhoneNumber)
            }
        }
        // Editable is always put, true or false, while Disabled is added only when the field is
        // not editable.
        if (!isEditable) {
            receiver.put(SettingsKeys.Disabled, Unit)
        }
        if (focused) {
            receiver.put(SettingsKeys.Focused, Unit)
        }
        val enabled = isEditable
        receiver.put(SettingsKeys.Editable, enabled)
        DrawLayerUtils.applyStateAction(receiver, StateHandler(this, 1))
        // Set text and insert text exist only for editable fields; the selection, IME, click and
        // long-click actions are added regardless.
        if (enabled) {
            val he = ModeChangeHandler(this, 0)
            receiver.put(ActionKeys.SetText, AccessibilityAction(null, he))
            val ie = ActionHandler(0, this, receiver)
            receiver.put(ActionKeys.InsertText, AccessibilityAction(null, ie))
        }
        val je = SelectionChangeHandler(this)
        receiver.put(ActionKeys.SetSelection, AccessibilityAction(null, je))
        val imeAction = keyboardOptions.imeAction
        val ke = FormActionHandler(this, 0)
        // The IME action is exposed both as a value and as an action that can be invoked.
        receiver.put(SettingsKeys.ImeAction, ImeActionValue(imeAction))
        receiver.put(ActionKeys.ImeAction, AccessibilityAction(null, ke))
        val le = ViewActionHandler(this)
        receiver.put(ActionKeys.Click, AccessibilityAction(null, le))
        val ee = EditActionHandler(this, 0)
        receiver.put(ActionKeys.LongClick, AccessibilityAction(null, ee))
        // Copy needs a non-collapsed selection and no focus. For example, selection 2..5 on an
        // unfocused field adds Copy, and Cut too if the field is editable.
        if (!TextRange2.isCollapsed(textFieldValue.selection) && !focused) {
            val fe = EnableStateAction(this)
            receiver.put(ActionKeys.Copy, AccessibilityAction(null, fe))
            if (isEditable) {
                val ge = ToggleActionHandler(this)
                receiver.put(ActionKeys.Cut, AccessibilityAction(null, ge))
            }
        }
        // Paste depends only on editability, not on selection or focus.
        if (isEditable) {
            val kx = ScrollActionHandler(this, 1)
            receiver.put(ActionKeys.Paste, AccessibilityAction(null, kx))
        }
    }

    override fun isDismissible() = true

    companion object {

        @JvmStatic
        fun notifyAutofillValue(
            state: TextInputState,
            string: String,
            isEditableAutofill: Boolean
        ) {
            // Does nothing when isEditableAutofill is false.
            if (!isEditableAutofill) return
            val inputSessionDelegate = state.session
            val currentOnValueChange = state.onValueChange
            // With a session, any pending composition is finished and the string committed through
            // the edit processor, so the session and the callback receive the same resulting
            // value.
            if (inputSessionDelegate != null) {
                val commands = listOf<EditCommand>(
                    FinishComposingCommand(), CommitTextCommand(string, 1)
                )
                val newTextFieldValue = state.editProcessor.applyCommands(commands)
                inputSessionDelegate.updateState(null, newTextFieldValue)
                currentOnValueChange.invoke(newTextFieldValue)
            } else {
                // Without a session, the string replaces the whole value with the cursor at its
                // end, so "abc" gives selection 3..3.
                val length = string.length
                val newTextFieldValue = TextFieldValue(
                    string,
                    textRangeOf(length, length)
                )
                currentOnValueChange.invoke(newTextFieldValue)
            }
        }
    }
}
