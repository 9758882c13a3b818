/*
 * Immutable state for a profile screen, holding account, profile, rating, follow, banner, filter
 * and sort data. The defaults describe the user's own profile with nothing loaded yet and no
 * filters set. Changes are made by building a new instance, usually with copy.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.Config
import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.data.models.product.RatingInfo
import com.ralverex.popchillapp.data.models.product.UserProduct
import com.ralverex.popchillapp.data.models.profile.UserProfile

/**
 * A null hasNewFollowerGift is kept apart from false, and null featuredProducts is kept apart from
 * an empty list. The sort starts at "new".
 */
data class ProfileUiState(
    val account: Account? = null,
    val config: Config? = null, //app config
    val userId: Int? = null,
    val userProfile: UserProfile? = null,
    val ratingInfo: RatingInfo? = null,
    val usernameDisplay: String = "",
    val isMyProfile: Boolean = true,
    val isLoading: Boolean = false,
    val isFetchingRefresh: Boolean = false,
    val hasNoData: Boolean = false,
    val followedCount: Int = 0,
    val isFollowing: Boolean = false,
    val selectedAvatarPath: String? = null,
    val isShowCanReport: Boolean = false,
    val hasNewFollowerGift: Boolean? = null,
    val bannerData: Campaign? = null,
    val userInterstitial: Campaign? = null,
    val showFilterBadge: Boolean = false,
    val selectedSortId: String = "new",
    val filterCouponSelected: Boolean = false,
    val filterBrandSelected: Boolean = false,
    val filterCategorySelected: Boolean = false,
    val filterPriceSelected: Boolean = false,
    val featuredProducts: List<UserProduct>? = null,
)
