package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.ralverex.popchillapp.data.models.profile.UserDisplay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The explore user group screen: the group's name ([searchQuery], the toolbar title), its users
 * as paging data ([selectedItemState]) and whether a load runs ([loadingState]).
 */
class InputStateViewModel(val repository: ProfileApi, val accountRepository: AccountRepository2) : BaseViewModel() {
    val loadingState = MutableLiveData(false)
    val selectedItem = MutableStateFlow<PagingData<UserDisplay>?>(null)
    val selectedItemState: StateFlow<PagingData<UserDisplay>?> get() = selectedItem
    val searchQuery = MutableStateFlow<String?>(null)

    fun findGroupTitle(groupId: Long) {
        viewModelScope.launch { UserGroupTitleCoroutine(this@InputStateViewModel, groupId).invoke(this) }
    }

    fun fetchUsers(groupId: Int) {
        viewModelScope.launch { GroupUserListLoader(this@InputStateViewModel, groupId).load() }
    }
}
