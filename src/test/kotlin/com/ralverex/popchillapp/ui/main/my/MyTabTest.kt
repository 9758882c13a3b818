package com.ralverex.popchillapp.ui.main.my

import androidx.compose.ui.semantics.SemanticsActions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.TestRalveRexApp
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J22, the my tab: the bottom bar's last tab shows my profile from the stand-in and opens my area's pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestRalveRexApp::class)
class MyTabTest {

    @Test
    fun theMyTabShowsMyProfileAndOpensMyTier() {
        val main = mainScreenAs(1)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_account
        main.awaitNode("Amy", at = R.id.nav_account)
        main.awaitNode("粉絲 0 · 追蹤中 0")

        main.awaitNode("我的等級").config[SemanticsActions.OnClick].action!!.invoke()
        main.awaitNode("一般賣家", at = R.id.myTierFragment)
    }
}
