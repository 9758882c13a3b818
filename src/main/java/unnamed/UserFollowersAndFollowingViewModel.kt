/*
 * Holds the locally stored account as LiveData, along with a paging state for user lists that
 * starts empty and is exposed read-only through pagingFlow.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.profile.UserDisplay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import kotlinx.coroutines.launch

class UserFollowersAndFollowingViewModel(
    val repository: AccountRepository2
) : ErrorHandlerViewModel() {
    public val accountState: MutableLiveData<Account?> = MutableLiveData()

    public val pagingState: MutableStateFlow<PagingData<UserDisplay>> = MutableStateFlow(PagingData.empty())

    public val pagingFlow: StateFlow<PagingData<UserDisplay>> = pagingState.asStateFlow()

    init {
        // The account is loaded once, in viewModelScope, at construction; accountState has no
        // value until this load sets it.
        viewModelScope.launch {
            accountState.value = repository.localStore.getAccountAll()
        }
    }
}
