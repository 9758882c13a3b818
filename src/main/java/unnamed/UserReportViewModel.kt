package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.Reason
import kotlinx.coroutines.launch

/** The user report sheet: the reasons a user can be reported for, and the report sent for the picked one. */
class UserReportViewModel(private val userRepository: AccountRepository2) : BaseViewModel() {

    val reasons = MutableLiveData<List<Reason>>()

    /** The submit button's state: LOADING while the report is on its way. */
    val submitState = MutableLiveData(ButtonState.DEFAULT)

    /** Set once the server took the report. */
    val successEvent = MutableLiveData<Boolean>()

    /** The server's refusal, for the user. */
    val errorEvent = MutableLiveData<String>()

    init {
        viewModelScope.launch {
            when (val result = userRepository.getUserReportReasons()) {
                is ApiOutcome.Success -> reasons.value = result.data
                is ApiOutcome.Failure -> handleError(result.error, result.message)
            }
        }
    }

    /** Reports [userId] for the reason [reasonId]; nothing is sent while no reason is picked (-1). */
    fun submit(userId: Int, reasonId: Int) {
        if (reasonId == -1) return
        submitState.value = ButtonState.LOADING
        viewModelScope.launch {
            try {
                when (val result = userRepository.reportUser(userId, reasonId)) {
                    is ApiOutcome.Success -> if (result.data.code == 0) successEvent.value = true else errorEvent.value = result.data.message
                    is ApiOutcome.Failure -> handleError(result.error, result.message)
                }
            } finally {
                submitState.value = ButtonState.DEFAULT
            }
        }
    }
}
