/*
 * Routes a two-argument callback to one of three navigation actions, picked by the type given at
 * construction. Each branch casts the held fragment and both arguments to the types that branch
 * expects, so a mismatched pairing fails with a ClassCastException. Type 0 opens coupon editing.
 * Type 1 logs a home-block click and opens product detail. Any other value opens order details.
 * The call always returns Unit.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.data.models.coupon.SellerCouponBody
import com.ralverex.popchillapp.ui.coupon.views.MyCouponsPageFragment
import com.ralverex.popchillapp.ui.feeds.Tab2Fragment
import com.ralverex.popchillapp.ui.wallet.views.WalletFragment

class FragmentEventHandler2(
    val fragment: Fragment,
    val type: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (type) {
            0 -> {
                val fragmentInstance = fragment as MyCouponsPageFragment
                // p1 is the coupon and p2 the product id; the third argument is true only for the
                // new_follower_gift subtype.
                val returnedCoupon = p1 as SellerCouponBody
                val productId = p2 as Long
                fragmentInstance.findNavController().navigateSafely(
                    CouponEditDirections(
                        productId,
                        returnedCoupon,
                        returnedCoupon.discountSubtype == "new_follower_gift"
                    )
                )
            }

            1 -> {
                val fragmentInstance = fragment as Tab2Fragment
                val productId = p1 as Long
                val sectionIndex = p2 as Int?
                val tabState = fragmentInstance.viewModel.uiState.state.value.tabsState[fragmentInstance.tabConfig.enName]
                // A null section index becomes -1, so getOrNull yields null and the click is not
                // logged, though the navigation below still runs.
                val section = tabState?.sections?.getOrNull(sectionIndex ?: -1)

                section?.let {
                    val position = it.closetPromote?.products?.indexOfFirst { it.productNo == productId } ?: -1
                    val sectionType = it.block ?: it.component
                    val position1 = it.listProducts?.indexOfFirst { it.no == productId } ?: -1
                    val position2 = it.recentViewedProducts?.indexOfFirst { it.no == productId } ?: -1
                    // The first list that holds the product wins, in the order closetPromote,
                    // listProducts, recentViewedProducts; e.g. absent from the first and at index
                    // 3 in listProducts gives "3", and absent everywhere gives an empty string.
                    val positionStr =
                        if (position >= 0) position.toString() else if (position1 >= 0) position1.toString() else if (position2 >= 0) position2.toString() else ""

                    Analytics.logHomeBlocksClick(
                        sectionType,
                        sectionIndex?.toString() ?: "",
                        productId.toString(),
                        positionStr,
                        fragmentInstance.tabConfig.enName
                    )
                }
                fragmentInstance.findNavController().navigateSafely(
                    ProductDetailDirections(productId, "", -1L, null, "exploration", null, null)
                )
            }

            else -> {
                val fragmentInstance = fragment as WalletFragment
                val productId = p1 as Long
                val isFromMyWallet = p2 as Boolean

                fragmentInstance.findNavController().navigateSafely(
                    OrderDetailsDirections(
                        productId,
                        isFromMyWallet
                    )
                )
            }
        }

        return Unit
    }

}
