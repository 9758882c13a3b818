/*
 * Puts three callbacks in one Function1 and picks one by `caseIndex`. Case 0 copies a Section with
 * the captured event. Case 1 takes a coupon ticket from a MyProfileFragment and navigates to the
 * applicable-coupon listing. Any other index handles a product click on a UserProfileFragment: it
 * logs analytics, marks the fragment for refresh and navigates to either the scored-product screen
 * or product detail.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import unnamed.Analytics as AnalyticsLogger2

import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.data.models.home.SectionEvent
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct
import com.ralverex.popchillapp.ui.main.my.MyProfileFragment
import com.ralverex.popchillapp.ui.user.views.UserProfileFragment

/**
 * `captured` must have the type the chosen case casts to, or invoke throws ClassCastException.
 */
class ProfileActionLambda(captured: Any?, caseIndex: Int) : Function1<Any?, Any?> {
    val caseIndex: Int
    val captured: Any?

    init {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    override fun invoke(param: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val event = captured as SectionEvent
                return (param as Section).copy(event = event)
            }
            1 -> {
                val fragment = captured as MyProfileFragment
                val ticket = param as CouponTicket
                val scope: String? = ticket.scope
                // A ticket with a null scope does nothing and still returns Unit.
                if (scope != null) {
                    val nav = fragment.findNavController()
                    val idStr = ticket.couponItemId.toString()
                    val minAmount = ticket.minAmount
                    // Passes the fragment's selected tab index, the ticket scope, the coupon item
                    // id as a string and the minimum amount.
                    val direction = ProductModelFactory.createLod(
                        "coupon_applicable",
                        null,
                        fragment.selectedTabIndex,
                        scope,
                        idStr,
                        minAmount,
                        0L,
                        null,
                        null,
                        16765918
                    )
                    nav.navigateSafely(direction)
                }
                return Unit
            }
            else -> {
                val fragment = captured as UserProfileFragment
                val product = param as SearchResultProduct
                val arguments = fragment.arguments
                // Bundle.getInt returns 0 for a missing key, so this is null only when the
                // fragment has no arguments.
                val userIdParam: Int? = if (arguments != null) {
                    arguments.getInt("user id")
                } else {
                    null
                }
                // The click is logged unless the id argument is exactly -1; for example, a missing
                // key gives 0 and is logged.
                if (userIdParam == null || userIdParam != -1) {
                    AnalyticsLogger2.logClickedItem(
                        AnalyticsLogger2.INSTANCE,
                        fragment.id.toString(),
                        "衣櫥商品列表",
                        product.productNo.toString(),
                        null, null, null, null, 120
                    )
                }
                val fragmentReference2 = fragment
                // Set on every product click, before either navigation.
                fragmentReference2.hasPendingRefresh = true
                val video = product.video
                // With a video, the product opens in the scored-product screen with a one-image
                // list and currency "TWD" when none is given; without one, it opens product detail
                // by product number.
                if (video != null) {
                    val newObj = ScoredProduct(
                        product.productNo.toString(),
                        product.title,
                        product.price,
                        product.brandName,
                        null, null, true, null,
                        video,
                        listOf(product.imageUrl),
                        if (product.currency != null) product.currency else "TWD",
                        product.couponTag,
                        product.isSaved
                    )
                    val nav = fragment.findNavController()
                    val direction = ActionGlobalToScoredProducts(null, newObj, null, null, null)
                    nav.navigateSafely(direction)
                } else {
                    val nav = fragment.findNavController()
                    val direction = ProductDetailDirection(product.productNo, "", -1L, null, "other", null, null)
                    nav.navigateSafely(direction)
                }
                return Unit
            }
        }
    }
}
