/*
 * Adds a completed 2,500 order and opens the main screen as user 1. It then switches to the
 * account tab and taps the points entry, which starts a separate activity. The test builds that
 * activity from the intent the main screen started, then checks the points total and the redeem
 * rules through a local polling helper.
 */
package com.ralverex.popchillapp.ui.main.my

import android.app.Activity
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import backend.BackendServer
import backend.OrderArea
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.TestRalveRexApp
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.nodes
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** My points: the my tab opens them; a completed purchase of 2,500 earns 25 points, and redeeming lists the stand-in's rules. */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the points shortcut sits below the my tab's rows.
@Config(application = TestRalveRexApp::class, qualifiers = "h900dp")
class MyPointsTest {

    /**
     * Searches only this activity's own window for a node holding the text, polling for up to 200
     * rounds, about 5 s of real sleep.
     */
    private fun Activity.await(text: String): SemanticsNode {
        repeat(200) {
            // Flushes pending snapshot writes so that the state changes reach recomposition before
            // the looper runs.
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            // The text must equal one of the node's texts exactly, and the return exits await with
            // the first match.
            nodes(window.decorView).firstOrNull { text in it.texts() }?.let { return it }
            Thread.sleep(25)
        }
        // The failure message lists every text still visible, to show what the screen held
        // instead.
        throw AssertionError("no \"$text\" in ${nodes(window.decorView).flatMap { it.texts() }}")
    }

    @Test
    fun myPointsCountCompletedPurchasesAndRedeemingShowsTheRules() {
        // At one point per 100 spent, this 2,500 purchase yields the 25 points awaited below.
        BackendServer.shared.area<OrderArea>().orders.add(OrderArea.Order(9201, 1, 2, 103, "Denim jacket", 2500, "complete"))
        val main = mainScreenAs(1)
        // Setting selectedItemId switches tabs the way a tap on the bottom bar would.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_account
        main.awaitNode("我的積分", at = R.id.nav_account).config[SemanticsActions.OnClick].action!!.invoke()

        // Robolectric records started activities without launching them, so the recorded intent is
        // used to build the points activity with its extras.
        val points = Robolectric.buildActivity(C2CPointCollectingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        points.await("25 點")
        points.await("兌換積分").config[SemanticsActions.OnClick].action!!.invoke()
        points.await("每完成 100 元的購買可獲得 1 點")
    }
}
