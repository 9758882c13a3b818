/*
 * Shows one coupon ticket from the navigation arguments in a bottom sheet that a tap does not
 * dismiss. It reports the screen name to Clarity on every resume.
 */
package com.ralverex.popchillapp.ui.coupon.views

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.Clarity
import unnamed.BaseBottomSheetDialog
import unnamed.CouponDetailFragmentArgs
import unnamed.CouponTicketCard

/**
 * 優惠券詳情 dialog
 * */
class CouponDetailFragment : BaseBottomSheetDialog() {

    private val args: CouponDetailFragmentArgs by navArgs()

    override fun isDismissOnTap() = false

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        Clarity.setCurrentScreenName("優惠券詳情")
    }

    @Composable
    override fun renderContent() = CouponTicketCard(args.ticket, onDismiss = { dismiss() })
}
