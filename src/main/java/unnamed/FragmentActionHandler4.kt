/*
 * Serves as one callback for several screens: type picks the action and receiver is cast to what
 * that action needs. Type 0 returns a copy of the given Section with the successful load's list as
 * trendingBrands, 1 shows a message on the coupons fragment, 2 reports a brand click to the view
 * model, and any other type navigates the wallet fragment with the given Long.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.data.models.product.BrandDisplay
import com.ralverex.popchillapp.ui.coupon.views.MyCouponsPageFragment
import com.ralverex.popchillapp.ui.entry.profile.views.SelectBrandsFragment
import com.ralverex.popchillapp.ui.wallet.views.WalletFragment
import kotlinx.coroutines.launch

class FragmentActionHandler4(
    val receiver: Any?,
    val type: Int
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (type) {
            0 -> {
                it as Section
                val successData = (receiver as LoadResult.Success).data as List<Section>
                return it.copy(trendingBrands = successData)
            }

            1 -> {
                // The view?. call skips the message when the fragment currently has no view.
                val message = it as String
                (receiver as MyCouponsPageFragment).view?.showMessage(message, 12)
                return Unit
            }

            2 -> {
                it as BrandDisplay
                val viewModel = (receiver as SelectBrandsFragment).productBrandViewModel
                val brandId = it.id
                // launch returns at once, so invoke finishes before onBrandClicked runs on the
                // background dispatcher.
                viewModelScopeOf(viewModel).launch(AppDispatchers.background) {
                    viewModel.onBrandClicked(brandId)
                }
                return Unit
            }

            else -> {
                it as Long
                (receiver as WalletFragment).findNavController().navigateTo(
                    WalletExpiringAction(it)
                )
                return Unit
            }
        }
    }
}
