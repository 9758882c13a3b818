/*
 * Personal coupons screen. It hosts MyCouponsContent in a ComposeView and picks the opening tab
 * from the fragment arguments. The coupon view model is scoped to this fragment through Koin,
 * while MainViewModel is shared with the activity. On each resume it names the screen to Clarity.
 */
package com.ralverex.popchillapp.ui.coupon.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.microsoft.clarity.Clarity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.CouponCollectViewModel
import unnamed.MainViewModel

/**
 * 個人優惠券
 * */
class MyCouponsFragment : Fragment() {

    /**
     * Shared with the host activity, so it outlives this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Koin view model scoped to this fragment and passed straight into the coupons content.
     */
    private val viewModel: CouponCollectViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        // Null arguments, a missing "tabType" or any value other than "seller" give tab 0.
        setContent { FragmentContent() }
    }

    /** Opens on the sellers' coupons when the "tabType" argument is "seller". */
    @Composable
    private fun FragmentContent() = MyCouponsContent(viewModel, if (arguments?.getString("tabType") == "seller") 1 else 0)

    override fun onResume() {
        super.onResume()
        // Clarity is resumed on every resume before the screen name is set.
        Clarity.resume()
        Clarity.setCurrentScreenName("我的優惠券")
    }
}
