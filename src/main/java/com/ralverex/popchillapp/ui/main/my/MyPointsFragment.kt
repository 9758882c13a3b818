/*
 * Shows the points screen through MyPointsContent inside a scaffold, and turns each of its click
 * callbacks into navigation: a nav graph action, a fragment pushed with goToFragment, or a new
 * activity. The view model comes from Koin and is handed to the content as is. On each resume the
 * screen reports itself to Clarity and sets a white status bar, and on pause it restores a
 * transparent one, so the pair brackets the time the screen is visible.
 */
package com.ralverex.popchillapp.ui.main.my

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseScreenFragment
import unnamed.ComposeScaffold
import unnamed.MyPointsComposeViewModel

class MyPointsFragment : BaseScreenFragment("我的積分") {

    private val viewModel: MyPointsComposeViewModel by viewModel()

    @Composable
    override fun Content() {
        ComposeScaffold(false) {
            MyPointsContent(
                viewModel = viewModel,
                onRedeemClick = { navigateSafely(R.id.action_my_points_to_my_points_redeem) },
                onMyTasksClick = { goToFragment(QipaEntryFragment()) },
                onAllTasksClick = { startActivity(Intent(this@MyPointsFragment.requireActivity(), QipaWebViewActivity::class.java)) },
                onExchangeShopClick = {
                    val coupons = arrayListOf(
                        CouponItem("幸福供應提貨券兌換港台日繽紛 6 件禮品組", "專屬您的禮物：賺取添甜點", "每天兌換整點 - 0:00", 500, "1"),
                        CouponItem("RAMEN使用「」", "專屬您的免費禮物：賺取集點商 ™", "每週五 - 00:00", 500, "2"),
                        CouponItem("台積電青年股東", "專屬您的禮物：賺取添甜點", "每週六 - 0:00", 500, "3")
                    )
                    val fragment = RedeemDetailFragment()
                    fragment.arguments = Bundle().apply {
                        // The details screen gets the coupon list and the start index under the
                        // same keys that MyPointsRedeemFragment uses. Here the index is always 0,
                        // so the first coupon opens.
                        putParcelableArrayList("couponList", coupons)
                        putInt("position", 0)
                    }
                    goToFragment(fragment)
                },
                onMoreTasksClick = {
                    findNavController().navigate(R.id.action_my_points_to_all_points_features)
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        Clarity.setCurrentScreenName("我的積分")
        // 恢復時將狀態列切回一般模式
        setStatusBarColor(R.color.bg_01_white)
    }

    override fun onPause() {
        super.onPause()
        // 頁面離開時將狀態列切回透明
        setStatusBarColor(android.R.color.transparent)
    }
}
