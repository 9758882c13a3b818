/*
 * Sealed hierarchy of screen effects, so an exhaustive `when` over them needs no else branch; only
 * NavigateToStat and ShowError carry data, the rest are payload-free singletons.
 */
package unnamed

import com.ralverex.popchillapp.data.models.user.StatType

sealed class ScreenEffect {
    data object NavigateToImageSelector : ScreenEffect()
    data object NavigateToTaxInfo : ScreenEffect()
    data object NavigateToMyOrder : ScreenEffect()
    data class NavigateToStat(val statType: StatType) : ScreenEffect()
    data object NavigateToRating : ScreenEffect()
    data object FollowSuccess : ScreenEffect()
    data object UnfollowSuccess : ScreenEffect()
    data object BlockSuccess : ScreenEffect()
    data object UnblockSuccess : ScreenEffect()
    /**
     * Only block and unblock have failure effects here; follow and unfollow do not.
     */
    data object BlockFailed : ScreenEffect()
    data object UnblockFailed : ScreenEffect()
    data object AvatarUpdated : ScreenEffect()
    data object CouponClaimed : ScreenEffect()
    data class ShowError(val message: String) : ScreenEffect()
    data object RequireLogin : ScreenEffect()
    data object AddedToCollection : ScreenEffect()
    data object RemovedFromCollection : ScreenEffect()
}
