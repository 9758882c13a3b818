package unnamed

import com.ralverex.popchillapp.data.models.Account
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import kotlinx.coroutines.launch

internal class UserFollowersAndFollowingViewModel(
    private val repository: AccountRepository2
) : BaseViewModel() {
    /**
     * Holds no value until the current account is fetched in init.
     */
    public val accountState: MutableLiveData<Account> = MutableLiveData()

    public val pagingState: MutableStateFlow<PagingData<Any>> = MutableStateFlow(PagingData.empty())

    public val pagingFlow: StateFlow<PagingData<Any>> = pagingState.asStateFlow()

    init {
        viewModelScope.launch {
            // Setting value needs the main thread; viewModelScope runs on the main dispatcher.
            accountState.value = repository.accountSource.getCurrentAccount()
        }
    }
}
