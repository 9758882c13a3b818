package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.profile.UserProfile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The tax info page's view model: the signed-in user's profile, which holds their tax info. */
class EditTaxInfoViewModel(val repository: AccountRepository2) : BaseViewModel() {
    val profile = MutableStateFlow<UserProfile?>(null)

    fun loadProfile() {
        viewModelScope.launch {
            when (val result = repository.getUserProfileFromApi(repository.localStore.getUserId())) {
                is ApiOutcome.Success -> profile.value = result.data
                is ApiOutcome.Failure -> handleError(result.errorType, result.message)
            }
        }
    }
}
