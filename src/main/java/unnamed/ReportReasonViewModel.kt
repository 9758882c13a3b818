package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The product report sheet: the reasons the server lists, the one the user picks and the report
 * sent for it.
 */
class ReportReasonViewModel(val repository: ProductRepository) : BaseViewModel() {

    /** The product being reported; set by the sheet from its argument. */
    val productId = MutableLiveData(-1L)

    /** The submit button's state: LOADING while the report is on its way. */
    val sortOption = MutableLiveData(ButtonState.DEFAULT)
    /** The picked reason, or -1 while none is picked. */
    val selectedReasonId = MutableLiveData(-1L)

    /** The picked reason as the report sends it; null while none is picked. */
    val displayedReasons: LiveData<Int?> = selectedReasonId.map { id -> id.takeIf { it != -1L }?.toInt() }

    /** True while no reason is picked. */
    val isInvalid: LiveData<Boolean> = displayedReasons.map { it == null }

    /** The reasons as they load. */
    val reasons = MutableLiveData<Response<List<ReportProduct>>>()

    /** A message for the user (shown once set and not empty). */
    val errorMessage = MutableLiveData<String?>()

    /** True once the server took the report. */
    val isSubmitting = MutableLiveData(false)

    init {
        getReasons()
    }

    /** Loads the reasons a product can be reported for. */
    fun getReasons() {
        viewModelScope.launch {
            reasons.value = Response(Response.Status.LOADING, null)
            reasons.value = when (val result = repository.getProductReportReasons()) {
                is ApiOutcome.Success -> if (result.value.code == 0) {
                    Response(Response.Status.SUCCESS, result.value.data)
                } else {
                    Response(
                        Response.Status.ERROR, null, result.value.code,
                        Response.ErrorBody(listOf(Response.ValidatorError(listOf(result.value.message))))
                    )
                }
                is ApiOutcome.Failure -> {
                    showError(result.errorType, result.message)
                    Response(Response.Status.ERROR, null)
                }
            }
        }
    }

    fun setErrorMessage(message: String) {
        errorMessage.value = message
    }

    /**
     * Reports the product for the picked reason; nothing is sent while none is picked. Code 0 marks
     * the report taken, code 1 shows the server's message, any other code changes nothing.
     */
    fun submit() {
        val reason = displayedReasons.value ?: return
        val product = productId.value ?: return
        sortOption.value = ButtonState.LOADING
        viewModelScope.launch {
            try {
                when (val result = repository.reportProduct(product, reason)) {
                    is ApiOutcome.Success -> when (result.value.code) {
                        0 -> isSubmitting.value = true
                        1 -> errorMessage.value = result.value.message
                        else -> Unit
                    }
                    is ApiOutcome.Failure -> ResultHandler.onResultDefault(this@ReportReasonViewModel, result.error)
                }
            } finally {
                sortOption.value = ButtonState.DEFAULT
            }
        }
    }
}
