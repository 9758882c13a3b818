/*
 * Immutable state holder for a profile view: account, profile, rating and recently viewed
 * products, plus loading, refresh and chat-connecting flags. Every field has a default, so the
 * no-argument instance is the empty state, and changes are made through copy.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.product.RatingInfo
import com.ralverex.popchillapp.data.models.product.UserProduct
import com.ralverex.popchillapp.data.models.profile.UserProfile

data class MyProfileEntryComposeUiState(
    val account: Account? = null,
    val isLoading: Boolean = false,
    val isFetchingRefresh: Boolean = false,
    val isConnectingChat: Boolean = false,
    val selectedAvatar: String? = null,
    val usernameDisplay: String? = null,
    val userProfile: UserProfile? = null,
    val ratingInfo: RatingInfo? = null,
    val recentViewedProducts: List<UserProduct> = emptyList(),
)
