/*
 * Routes four callbacks through one function object: variant chooses how target and value are cast
 * and used. The four uses are navigating to a destination built from a user's username, posting a
 * KYC form action, matching coupons, and building a product cache key. A target or value of the
 * wrong type throws ClassCastException.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import com.ralverex.popchillapp.data.models.profile.UserDisplay
import com.ralverex.popchillapp.ui.explore.views.ExploreUserGroupFragment
import com.ralverex.popchillapp.ui.recognize.KycDocumentFormFragment

/**
 * One function object for several callbacks; [variant] selects which one runs on [target].
 */
class DispatchingLambda3(val target: Any?, val variant: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                val exploreUserGroupFragment = target as ExploreUserGroupFragment
                val userDisplay = value as UserDisplay
                val username = userDisplay.username
                NavigationHelper.navigateSafely(
                    exploreUserGroupFragment.findNavController(),
                    ProductModelFactory.createPod(0, 4093, username)
                )
                return Unit
            }
            1 -> {
                val kycDocumentFormFragment = target as KycDocumentFormFragment
                val action = value as String
                kycDocumentFormFragment.viewModel.actionEvent.setValue(action)
                return Unit
            }
            2 -> {
                val couponTicket = target as CouponTicket
                // Returns a Boolean, so this variant works as a predicate that is true when both
                // tickets share the same couponItemId.
                return (value as CouponTicket).couponItemId == couponTicket.couponItemId
            }
            else -> {
                val tierStoreState = target as TierStoreState
                val index = value as Int
                // Every variant other than 0, 1 or 2 lands here, and an index outside products
                // throws IndexOutOfBoundsException.
                return CacheKeys.buildKey("tier_store_product", index, tierStoreState.products[index].productNo)
            }
        }
    }
}
