/*
 * Shows the user's coupons as Compose content driven by a Koin-provided CouponViewModel, opening
 * on a tab chosen from the "tabType" argument. Once the view exists it watches this back-stack
 * entry's saved state under "KEY_COUPON_LIST_UPDATE" and refetches coupons whenever a value is
 * posted there.
 */
package com.ralverex.popchillapp.ui.coupon.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.Clarity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseScreenFragment
import unnamed.CouponViewModel

class MyCouponsPageFragment : BaseScreenFragment("MyCouponsPage") {

    val viewModel: CouponViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // "ongoing" maps to 1 and "closed" to 2; a missing argument or any other string falls back
        // to tab 0.
        val tabIndex = when (arguments?.getString("tabType")) {
            "ongoing" -> 1
            "closed"  -> 2
            else      -> 0
        }
        // Because the arguments are cleared, a later recreation of this view (for example,
        // returning here from the back stack) reads no tabType and opens tab 0.
        arguments?.clear()
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { MyCouponsPageContent(viewModel, tabIndex) }
        }
    }

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        Clarity.setCurrentScreenName("優惠券管理")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData hands a new observer the latest stored value, so a value left under this key
        // triggers a refetch each time the view is recreated; the Int itself is ignored.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Int>("KEY_COUPON_LIST_UPDATE")
            ?.observe(viewLifecycleOwner) {
                viewModel.fetchMyCoupons()
            }
    }
}
