/*
 * Writes the form's field name and value into the given editor.
 */
package unnamed

import kotlin.Unit

class FormSubmitAction(private val form: FormState) : (FormEditor) -> Unit {
    override fun invoke(editor: FormEditor) {
        editor.setField(form.fieldName, form.fieldValue)
    }
}
