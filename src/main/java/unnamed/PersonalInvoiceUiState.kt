package unnamed

/**
 * The personal invoice form: loading until the stored setting arrives, save disabled until the
 * email is filled.
 */
data class PersonalInvoiceUiState(
    val mobileBarcode: String = "",
    val personalEmail: String = "",
    val isLoading: Boolean = true,
    val isDefault: Boolean = false,
    val buttonState: ButtonState = ButtonState.DISABLED,
)

/** One-time events of the personal invoice form. */
sealed interface PersonalInvoiceEvent {
    /** The setting was stored. */
    data object Saved : PersonalInvoiceEvent
}
