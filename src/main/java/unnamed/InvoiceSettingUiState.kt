package unnamed

/**
 * The company invoice form, empty until the stored setting is applied; error holds a failed load.
 */
data class InvoiceSettingUiState(
    val isLoadingSetting: Boolean = false,
    val error: Resource.Error? = null,
    val companyTitle: String = "",
    val taxId: String = "",
    val companyEmail: String = "",
    val isDefaultSetting: Boolean = false,
    val isSaving: Boolean = false,
    val saveButtonState: ButtonState = ButtonState.DISABLED,
)

/** One-time events of the company invoice form. */
sealed interface InvoiceSettingEvent {
    /** The setting was stored. */
    data object Saved : InvoiceSettingEvent
}
