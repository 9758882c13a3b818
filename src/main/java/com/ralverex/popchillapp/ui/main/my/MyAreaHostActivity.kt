package com.ralverex.popchillapp.ui.main.my

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.ralverex.popchillapp.R

/** Shows nav_main from [startDestination] on its own, with the intent's extras as its arguments: the pages the my tab opens as activities. */
open class MyAreaHostActivity(private val startDestination: Int) : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host's container has its own id: a snackbar of a page looks up the content view for its parent.
        setContentView(FragmentContainerView(this).apply { id = R.id.nav_host_fragment })
        // A recreated activity finds its restored host, whose back stack comes back with the graph.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, it).setPrimaryNavigationFragment(it).commitNow()
            }
        host.navController.setGraph(host.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(startDestination) }, intent.extras)
    }
}

/** My purchases: the buyer's order tabs. */
class C2CMyShoppingCenterActivity : MyAreaHostActivity(R.id.orderTabsFragment)

/** My points, where they are collected and redeemed. */
class C2CPointCollectingActivity : MyAreaHostActivity(R.id.myPointsFragment)

/** My wallet: its graph, nav_wallet, starts at the wallet (a start destination must be a direct child of nav_main). */
class C2CWalletActivity : MyAreaHostActivity(R.id.nav_wallet)

/** My coupons. */
class C2CMyCouponsActivity : MyAreaHostActivity(R.id.myCouponsFragment)

/** My comments: the ratings others gave me (the caller hands my user id as "userId"). */
class C2CMyCommentsActivity : MyAreaHostActivity(R.id.userRatingFragment)

/** All the tasks that earn points. */
class QipaWebViewActivity : MyAreaHostActivity(R.id.qipaEntryFragment)
