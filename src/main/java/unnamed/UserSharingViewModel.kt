package unnamed

import androidx.paging.PagingData
import com.ralverex.popchillapp.data.models.profile.UserProductDisplay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/** The seller's share list: its pages, as SharingListLoader fills them, and the share calls' errors. */
class UserSharingViewModel(val userRepository: AccountRepository) : BaseViewModel() {
    val sharingList = MutableStateFlow<PagingData<UserProductDisplay>?>(null)
    val itemsFlow = sharingList.filterNotNull()
    val beachesList get() = sessionExpired

    fun postError(errorType: ErrorType, message: String) = handleError(errorType, message)

    fun showMessage(message: String?) = handleError(ErrorType.MessageError, message)
}
