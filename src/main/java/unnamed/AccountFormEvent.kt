/*
 * Lists the actions the account form screen can report: four button clicks as data objects with
 * fixed toString names, three text edits carrying the new value, and a field clear carrying that
 * field's index.
 */
package unnamed

sealed interface AccountFormEvent {
    data object OnSubmitClick : AccountFormEvent {
        override fun toString(): String {
            return "OnSubmitClick"
        }
    }
    data object OnBackClick : AccountFormEvent {
        override fun toString(): String {
            return "OnBackClick"
        }
    }
    data object OnSelectBankClick : AccountFormEvent {
        override fun toString(): String {
            return "OnSelectBankClick"
        }
    }
    data object OnSelectBranchClick : AccountFormEvent {
        override fun toString(): String {
            return "OnSelectBranchClick"
        }
    }
    data class OnAccountIdChanged(val value: String) : AccountFormEvent
    data class OnAccountNameChanged(val value: String) : AccountFormEvent
    data class OnAccountNumberChanged(val value: String) : AccountFormEvent
    data class OnClearField(val index: Int) : AccountFormEvent
}
