/*
 * Resolves a user name to an id, then publishes it, sets loading and launches the two
 * continuations in the view model's scope; failures go to ResultHandler.onResultDefault.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun lookupUserId(vm: UserProfileViewModel, userName: String) {
    val result = vm.accountRepository.getUserIdFromApi(userName)
    when (result) {
        is ApiOutcome.Success -> {
            val id = result.data.id
            vm.userIdLive.postValue(id)
            vm.loadingLive.postValue(true)
            vm.viewModelScope.launch(block = LoadUserProfileContinuation(vm, id, null))
            vm.viewModelScope.launch(block = FeaturedProductsContinuation(vm, id, null))
        }
        is ApiOutcome.Failure -> {
            ResultHandler.onResultDefault(vm, result.code, result.message)
        }
    }
}
