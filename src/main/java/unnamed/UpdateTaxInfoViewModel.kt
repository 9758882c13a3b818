package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view model of the page that edits one tax info field: the value typed ([nickname]), whether
 * it is being saved, the value once the server took it ([pendingMessageState]), and the error shown.
 * ProfileSaveCoroutine saves it.
 */
class UpdateTaxInfoViewModel(val repository: AccountRepository2) : BaseViewModel() {
    val nickname = MutableStateFlow("")
    val savingFlag = MutableStateFlow(false)
    val pendingMessageState = MutableStateFlow<String?>(null)
    val errorMessage = MutableStateFlow<String?>(null)

    fun showErrorMessage(message: String?) {
        errorMessage.value = message
    }

    /** The error of the field at [field] (the page has one field). */
    fun setErrorMessage(message: String?, field: Int) {
        errorMessage.value = message
    }
}
