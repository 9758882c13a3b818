/*
 * Defines the closed set of actions a screen can report. A handler using when over ScreenEvent can
 * therefore be exhaustive without an else branch. Actions without data are singleton data objects,
 * while actions tied to a product, campaign, coupon, stat type, filter tab or sort id carry that
 * value as a field.
 */
package unnamed

import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import com.ralverex.popchillapp.data.models.product.UserProduct
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct
import com.ralverex.popchillapp.data.models.user.StatType

// Sealed interface to hold screen events
sealed interface ScreenEvent {
    data object SearchClick : ScreenEvent
    data object FilterClick : ScreenEvent
    data class SortChange(val sortId: String) : ScreenEvent
    data object AvatarClick : ScreenEvent
    data class ProductClick(val product: SearchResultProduct) : ScreenEvent
    data class SaveClick(val product: SearchResultProduct) : ScreenEvent
    data object ShareClick : ScreenEvent
    data object MoreClick : ScreenEvent
    data class BannerClick(val campaign: Campaign) : ScreenEvent
    /**
     * FeaturedProductClick carries a UserProduct, whereas ProductClick and SaveClick carry a
     * SearchResultProduct.
     */
    data class FeaturedProductClick(val product: UserProduct) : ScreenEvent
    data object FollowClick : ScreenEvent
    data class CouponClick(val coupon: CouponTicket) : ScreenEvent
    data class CouponClaimClick(val coupon: CouponTicket) : ScreenEvent
    data class StatClick(val statType: StatType) : ScreenEvent
    data class FilterOptionClick(val option: FilterTab) : ScreenEvent
    data object RatingClick : ScreenEvent
    data object BackClick : ScreenEvent
    data object Refresh : ScreenEvent
}
