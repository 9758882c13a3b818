/*
 * Holds chat screen state for an order conversation in LiveData fields and makes two time checks.
 * One asks whether the cached config is six hours old. The other asks whether the order mark saved
 * in shared preferences for the current user still matches the selected product. The mark check
 * reads currentUserId and selectedProduct, so both should be set before it runs.
 */
package unnamed

import android.content.Context
import com.ralverex.popchillapp.data.models.profile.UserProfile
import com.ralverex.popchillapp.data.models.sendbird.ProductPane
import com.ralverex.popchillapp.data.models.sendbird.SendBirdOrderMark
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData

class ChatOrderViewModel(
  val chatRepository: AccountRepository2,
  val profileRepository: ShopRepository,
  val productRepository: OrderRepository,
  val authSessionManager: AuthSessionManager
) : ErrorHandlerViewModel() {
  val currentUserId = MutableLiveData<Int>()
  val toastMessage = MutableLiveData<String>()
  val userProfile = MutableLiveData<UserProfile>()
  val navigationEvent = MutableLiveData<ChatUiEvent>()
  val selectedProduct = MutableLiveData<ProductPane>()
  val isOrderMarked = MutableLiveData<Boolean>()
  val isBlocked = MutableLiveData<Boolean>()

  // A sync is due once six hours have passed since the last one
  suspend fun isSyncDue(): Boolean {
    val last = withContext(Dispatchers.IO) { authSessionManager.configCache.getLastCheckedTimestamp() }
    // Six hours is 21,600,000 ms; a stored timestamp of 0 therefore always counts as due.
    return System.currentTimeMillis() - last >= 6 * 60 * 60 * 1000
  }

  /**
   * Returns false when no product number is selected; otherwise it returns true unless a stored
   * mark matches both numbers and is within three days of now.
   */
  fun isOrderMarkExpired(): Boolean {
    if (selectedProduct.value?.productNo == null) {
      return false
    }

    val orderUserId = currentUserId.value

    val sp = authSessionManager.configCache.context?.getSharedPreferences("SHARED_PREF_KEY_APP", Context.MODE_PRIVATE)
    // The key embeds the user id; if currentUserId is unset, the template writes "null" into the
    // key. A missing context or entry gives null or empty json, so there is no mark.
    val json = sp?.getString("KEY_APP_SENDBIRD_ORDER_USER_$orderUserId", "")

    val storedMark: SendBirdOrderMark? = if (!json.isNullOrEmpty()) {
      GsonSerializer().fromJson(SendBirdOrderMark::class.java, json)
    } else {
      null
    }

    // With no stored mark, its productNo is null while the selected one is non-null here, so this
    // returns true.
    if (storedMark?.productNo != selectedProduct.value?.productNo || storedMark?.orderNo != selectedProduct.value?.orderNo) {
      return true
    }

    val currentTime = System.currentTimeMillis()
    // Three days is 259,200,000 ms. abs() accepts a stored time on either side of now.
    val storedTimestamp = storedMark?.timestamp ?: return true

    // Allow a tolerance of 3 days
    return Math.abs(storedTimestamp - currentTime) > 3 * 24 * 60 * 60 * 1000
  }


}
