/*
 * Immutable UI state for a form editing one profile detail: the typed input, a bio count kept as a
 * string starting at "150", an error given as either text or resource id, and loading, button and
 * focus flags.
 */
package unnamed

import com.ralverex.popchillapp.data.models.profile.edit.ProfileDetailsType

data class ConnectionFormState(
    val inputValue: String = "",
    val bioCharCount: String = "150",
    val errorMessageString: String? = null,
    val errorMessageResId: Int? = null,
    val isLoading: Boolean = false,
    val nextButtonStatus: ButtonState = ButtonState.DEFAULT,
    val hasInputFocus: Boolean = false,
    val editType: ProfileDetailsType? = null
) {
    /**
     * Labels its output UpdateProfileUiState rather than this class's name, and lists all eight
     * properties in declaration order.
     */
    override fun toString(): String =
        "UpdateProfileUiState(inputValue=" + inputValue + ", bioCharCount=" + bioCharCount +
            ", errorMessageString=" + errorMessageString + ", errorMessageResId=" + errorMessageResId +
            ", isLoading=" + isLoading + ", nextButtonStatus=" + nextButtonStatus +
            ", hasInputFocus=" + hasInputFocus + ", editType=" + editType + ")"
}
