/*
 * Hosts the coupon selection screen as Compose content inside a scaffold whose loading state is
 * fixed off, handing the fragment to CouponContent. On resume it restarts Clarity capture and
 * names the screen, and on destroy it hides the keyboard.
 */
package com.ralverex.popchillapp.ui.checkout.views

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.Clarity
import unnamed.BaseScreenFragment
import unnamed.ComposeScaffold
import unnamed.CouponContent
import unnamed.CheckoutCouponFragmentArgs
import unnamed.UiHelper

class CheckoutCouponFragment : BaseScreenFragment("CheckoutCoupon") {
    val args: CheckoutCouponFragmentArgs by navArgs()

    var couponSelectedAt: Long = 0L

    @Composable
    override fun Content() {
        ComposeScaffold(loadingConditions = false) {
            CouponContent(fragment = this@CheckoutCouponFragment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        UiHelper.hideKeyboard(this)
    }

    override fun onResume() {
        super.onResume()
        // Restarts the Clarity recording that CheckoutCreditCardFragment pauses in its own
        // onResume while the card payment page is shown.
        Clarity.resume()
        Clarity.setCurrentScreenName("選擇優惠券")
    }

}
