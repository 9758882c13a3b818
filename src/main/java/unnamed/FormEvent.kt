/*
 * Events sent from an address or contact form: field edits, field clears, picker clicks, the
 * save-address toggle and the save request.
 */
package unnamed

import android.content.Context

sealed interface FormEvent {
    data object SelectCityAreaClicked : FormEvent

    data object SelectPickupClicked : FormEvent

    data class NameChanged(val value: String) : FormEvent

    data object ClearName : FormEvent

    data class PhoneChanged(val value: String) : FormEvent

    data object ClearPhone : FormEvent

    data class IdChanged(val value: String) : FormEvent

    data object ClearId : FormEvent

    data class AddressDetailChanged(val value: String) : FormEvent

    data class ToggleSaveAddress(val checked: Boolean) : FormEvent

    /**
     * The save event carries the Context that handles it.
     */
    data class SaveClicked(val context: Context) : FormEvent
}
