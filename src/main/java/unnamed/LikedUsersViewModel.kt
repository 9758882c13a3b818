package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.ralverex.popchillapp.data.models.product.LikedUser

class LikedUsersViewModel(private val shopRepository: ShopRepository) : BaseViewModel() {
    val productId = MutableLiveData(-1L)
    val pageNumber = MutableLiveData<Int>()

    val likedUsers = MutableLiveData<List<LikedUser>>()
    /**
     * True for an empty list. It emits nothing until likedUsers is first set.
     */
    val likedUsersState: LiveData<Boolean> = likedUsers.map { users -> users.isEmpty() }

}
