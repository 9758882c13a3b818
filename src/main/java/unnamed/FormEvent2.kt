/*
 * Events from a form with company name, email and tax ID fields: a field's text changing, a field
 * being cleared, the set-as-default toggle and the save click. Events that carry a value are data
 * classes, and the rest are data objects.
 */
package unnamed

interface FormEvent2 {

    data class CompanyNameChanged(val value: String) : FormEvent2

    data class EmailChanged(val value: String) : FormEvent2

    data class TaxIdChanged(val value: String) : FormEvent2

    data class ToggleSetAsDefault(val checked: Boolean) : FormEvent2

    data object ClearCompanyName : FormEvent2

    data object ClearEmail : FormEvent2

    data object ClearTaxId : FormEvent2

    data object SaveClicked : FormEvent2
}
