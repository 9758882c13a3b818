/*
 * Loads the users who liked a product through the repository in viewModelScope and publishes them
 * to likedUsers. isLoading is set to true for the length of the request. likedUsersState reports
 * whether the loaded list is empty, and failures are passed to showError.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.ralverex.popchillapp.data.models.product.LikedUser

class LikedUsersViewModel(private val shopRepository: ProductRepository) : BaseViewModel() {
    val isLoading = MutableLiveData(false)
    val productId = MutableLiveData(-1L)
    val pageNumber = MutableLiveData<Int>()

    val likedUsers = MutableLiveData<List<LikedUser>>()
    /**
     * Emits only after likedUsers has a value, so it stays empty until the first successful load.
     */
    val likedUsersState: LiveData<Boolean> = likedUsers.map { users -> users.isEmpty() }

    /** Loads the users who like [productId]; -1 (no product yet) loads nothing. */
    fun loadLikedUsers(productId: Long) {
        if (productId == -1L) return
        viewModelScope.launch {
            isLoading.value = true
            // A success whose code is not 0 leaves the previous list unchanged, and a null data
            // list is published as empty.
            when (val result = shopRepository.getLikedUsers(productId)) {
                is ApiOutcome.Success -> if (result.value.code == 0) likedUsers.value = result.value.data.orEmpty()
                is ApiOutcome.Failure -> showError(result.errorType as ErrorType, result.message)
            }
            isLoading.value = false
        }
    }
}
