package com.ralverex.popchillapp.ui.coupon.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.Clarity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseScreenFragment
import unnamed.CreateCouponComposeViewModel as CreateCouponViewModel
import unnamed.CreateEditCouponFragmentArgs

class CreateEditCouponFragment : BaseScreenFragment("CreateEditCoupon") {

    val args: CreateEditCouponFragmentArgs by navArgs()

    /**
     * Scoped to this fragment through Koin, so its state is dropped with the fragment.
     */
    val viewModel: CreateCouponViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Composition is released when the view detaches from the window or its pool.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent { CreateEditCouponContent() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume so returning from another screen restores this name.
        Clarity.resume()
        Clarity.setCurrentScreenName("建立／編輯優惠券")
    }
}
