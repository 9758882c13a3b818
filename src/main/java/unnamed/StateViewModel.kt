package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The quick-sale page's view model: the message to show once, the discount set, and whether it is being set. */
class StateViewModel(val repository: AccountRepository2) : BaseViewModel() {
    /**
     * Each state starts as null; its paired flow is built from it.
     */
    val firstState = MutableStateFlow<String?>(null)
    val firstStateFlow = firstState.asStateFlow()

    val secondState = MutableStateFlow<Int?>(null)
    val secondStateFlow = secondState.asStateFlow()

    val thirdState = MutableStateFlow<Boolean?>(null)
    val thirdStateFlow = thirdState.asStateFlow()

    /** Sets the lowest discount of all the user's products; the server's answer is the message. */
    fun setupQuickSale(discount: Int) {
        thirdState.value = true
        viewModelScope.launch {
            when (val result = BatchSetupAutoPriceReductionLambda(repository, discount)()) {
                is ApiOutcome.Success -> {
                    secondState.value = discount
                    firstState.value = result.data.message
                }
                is ApiOutcome.Failure -> firstState.value = result.message
            }
            thirdState.value = false
        }
    }
}
