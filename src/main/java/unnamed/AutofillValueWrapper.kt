/*
 * Exposes an autofill value as text or toggle: each property returns its value only when the value
 * has that type, and null otherwise.
 */
package unnamed

import android.view.autofill.AutofillValue

class AutofillValueWrapper(
    val autofillValue: AutofillValue,
) : BooleanSource {
    override val text: CharSequence?
        get() =
            when {
                autofillValue.isText -> autofillValue.textValue
                else -> null
            }

    override val toggle: Boolean?
        get() =
            when {
                autofillValue.isToggle -> autofillValue.toggleValue
                else -> null
            }
}
