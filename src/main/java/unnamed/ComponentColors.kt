/*
 * Holds twenty-three ga3 values, one for each component part and state, plus a ComponentShape.
 * Container, text, indicator and label each have focused, unfocused, disabled and error values.
 * Cursor has focused and error values, leading has focused and unfocused values, and trailing has
 * focused, unfocused and disabled values. All properties are read-only vals fixed at construction.
 * equals and hashCode compare and hash the same twenty-two ga3 fields, so two instances built from
 * equal values behave as the same key in hash-based collections.
 */
package unnamed

internal class ComponentColors(
    val focusedContainer: ga3,
    val unfocusedContainer: ga3,
    val disabledContainer: ga3,
    val errorContainer: ga3,
    val focusedText: ga3,
    val unfocusedText: ga3,
    val disabledText: ga3,
    val errorText: ga3,
    val focusedIndicator: ga3,
    val unfocusedIndicator: ga3,
    val disabledIndicator: ga3,
    val errorIndicator: ga3,
    val focusedLabel: ga3,
    val unfocusedLabel: ga3,
    val disabledLabel: ga3,
    val errorLabel: ga3,
    val focusedCursor: ga3,
    val errorCursor: ga3,
    val focusedLeading: ga3,
    val unfocusedLeading: ga3,
    val focusedTrailing: ga3,
    val unfocusedTrailing: ga3,
    val disabledTrailing: ga3,
    val shape: ComponentShape
) {

    // region equals

    // disabledTrailing and shape take no part in equality
    override fun equals(other: Any?): Boolean {
        // The is-check rejects null and any other type, and smart-casts other so the lines below
        // can read its fields directly. There is no identity shortcut, so comparing an instance
        // with itself still walks every field.
        if (other !is ComponentColors) return false

        // Fields are checked in declaration order and the first mismatch returns false, so at most
        // twenty-two comparisons run.
        if (focusedContainer != other.focusedContainer) return false
        if (unfocusedContainer != other.unfocusedContainer) return false
        if (disabledContainer != other.disabledContainer) return false
        if (errorContainer != other.errorContainer) return false
        if (focusedText != other.focusedText) return false
        if (unfocusedText != other.unfocusedText) return false
        if (disabledText != other.disabledText) return false
        if (errorText != other.errorText) return false
        if (focusedIndicator != other.focusedIndicator) return false
        if (unfocusedIndicator != other.unfocusedIndicator) return false
        if (disabledIndicator != other.disabledIndicator) return false
        if (errorIndicator != other.errorIndicator) return false
        if (focusedLabel != other.focusedLabel) return false
        if (unfocusedLabel != other.unfocusedLabel) return false
        if (disabledLabel != other.disabledLabel) return false
        if (errorLabel != other.errorLabel) return false
        if (focusedCursor != other.focusedCursor) return false
        if (errorCursor != other.errorCursor) return false
        if (focusedLeading != other.focusedLeading) return false
        if (unfocusedLeading != other.unfocusedLeading) return false
        if (focusedTrailing != other.focusedTrailing) return false
        if (unfocusedTrailing != other.unfocusedTrailing) return false

        return true
    }

    // endregion

    // region hashCode

    override fun hashCode(): Int {
        // Folds the same twenty-two fields as equals, in the same order, as result = 31 * result +
        // next hash, and Int overflow wraps silently. For example, if the first two fields hash to
        // 1 and 2, the running value is 31 * 1 + 2 = 33. Every field is non-null, so hashCode() is
        // called without a null check. A field added to equals must also be added here, or equal
        // instances could hash differently.
        var result = focusedContainer.hashCode()
        result = 31 * result + unfocusedContainer.hashCode()
        result = 31 * result + disabledContainer.hashCode()
        result = 31 * result + errorContainer.hashCode()
        result = 31 * result + focusedText.hashCode()
        result = 31 * result + unfocusedText.hashCode()
        result = 31 * result + disabledText.hashCode()
        result = 31 * result + errorText.hashCode()
        result = 31 * result + focusedIndicator.hashCode()
        result = 31 * result + unfocusedIndicator.hashCode()
        result = 31 * result + disabledIndicator.hashCode()
        result = 31 * result + errorIndicator.hashCode()
        result = 31 * result + focusedLabel.hashCode()
        result = 31 * result + unfocusedLabel.hashCode()
        result = 31 * result + disabledLabel.hashCode()
        result = 31 * result + errorLabel.hashCode()
        result = 31 * result + focusedCursor.hashCode()
        result = 31 * result + errorCursor.hashCode()
        result = 31 * result + focusedLeading.hashCode()
        result = 31 * result + unfocusedLeading.hashCode()
        result = 31 * result + focusedTrailing.hashCode()
        result = 31 * result + unfocusedTrailing.hashCode()
        return result
    }

    // endregion
}
