package com.ralverex.popchillapp.ui.main.my

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.ralverex.popchillapp.R

/** Shows nav_main from [startDestination] on its own: the pages the my tab opens as activities. */
open class MyAreaHostActivity(private val startDestination: Int) : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val host = NavHostFragment()
        supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(startDestination) }
    }
}

/** My purchases: the buyer's order tabs. */
class C2CMyShoppingCenterActivity : MyAreaHostActivity(R.id.orderTabsFragment)

/** My points, where they are collected and redeemed. */
class C2CPointCollectingActivity : MyAreaHostActivity(R.id.myPointsFragment)

/** My wallet. */
class C2CWalletActivity : MyAreaHostActivity(R.id.walletFragment)

/** My coupons. */
class C2CMyCouponsActivity : MyAreaHostActivity(R.id.myCouponsFragment)

/** The reviews of my orders. */
class C2CMyCommentsActivity : MyAreaHostActivity(R.id.reviewFragment)

/** All the tasks that earn points. */
class QipaWebViewActivity : MyAreaHostActivity(R.id.qipaEntryFragment)
