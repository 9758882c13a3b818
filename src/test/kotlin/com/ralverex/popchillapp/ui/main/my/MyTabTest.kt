package com.ralverex.popchillapp.ui.main.my

import androidx.compose.ui.semantics.SemanticsActions
import backend.BackendServer
import backend.UserArea
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.TestRalveRexApp
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.nodes
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.main.views.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.AccountCache

/** J22, the my tab: the bottom bar's last tab shows my profile from the stand-in and opens my area's pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestRalveRexApp::class)
class MyTabTest {

    /** Opens the my tab once the app has kept the signed-in user's data. */
    private fun MainActivity.openMyTab() {
        var waited = 0
        while (AccountCache(this).getUserData() == null && waited++ < 200) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_account
    }

    @Test
    fun theMyTabShowsMyProfileAndOpensMyTier() {
        val main = mainScreenAs(1)
        main.openMyTab()
        main.awaitNode("Amy", at = R.id.nav_account)
        main.awaitNode("粉絲 0 · 追蹤中 0")
        assertFalse("銷售業績" in nodes(main.window.decorView).flatMap { it.texts() })

        main.awaitNode("我的等級").config[SemanticsActions.OnClick].action!!.invoke()
        main.awaitNode("一般賣家", at = R.id.myTierFragment)
    }

    @Test
    fun aUserWithTheSalesProgressFlagGetsTheSalesProgressRow() {
        BackendServer.shared.area<UserArea>().users.getValue(1).spmFlag = 1
        val main = mainScreenAs(1)
        main.openMyTab()
        main.awaitNode("銷售業績", at = R.id.nav_account).config[SemanticsActions.OnClick].action!!.invoke()
        main.awaitNode("銷售業績", at = R.id.salesProgressFragment)
    }
}
