/*
 * Hosts the point-redemption content in a scaffold with a Koin-provided view model and maps its
 * callbacks to navigation. A coupon click opens RedeemDetailFragment with the clicked list and
 * index, and the all-points link follows a nav graph action. Resume and pause switch the status
 * bar between white and transparent, and resume also reports the screen to Clarity.
 */
package com.ralverex.popchillapp.ui.main.my

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseScreenFragment
import unnamed.CollectingViewModel
import unnamed.ComposeScaffold

class MyPointsRedeemFragment : BaseScreenFragment("兌換積分") {

    private val viewModel: CollectingViewModel by viewModel()

    @Composable
    override fun Content() {
        ComposeScaffold(false) {
            MyPointsRedeemContent(
                viewModel = viewModel,
                onMenuClick = { },
                onCouponClick = { coupons, position ->
                    val fragment = RedeemDetailFragment()
                    fragment.arguments = Bundle().apply {
                        // putParcelableArrayList takes an ArrayList, so the list is copied into
                        // one. position is the tapped index within that same list, so 2 opens the
                        // third coupon.
                        putParcelableArrayList("couponList", ArrayList(coupons))
                        putInt("position", position)
                    }
                    goToFragment(fragment)
                },
                onAllPointsClick = { findNavController().navigate(R.id.action_p_point_act_to_all_points_features) }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        Clarity.setCurrentScreenName("積分兌換")
        // 恢復時將狀態列切回一般模式
        setStatusBarColor(R.color.bg_01_white)
    }

    override fun onPause() {
        super.onPause()
        // 頁面離開時將狀態列切回透明
        setStatusBarColor(android.R.color.transparent)
    }
}
