/*
 * Checks that the generated directions for the wallet's activity-details action lead, inside the
 * inflated nav_main graph, to walletActivityDetailsFragment, and that the id argument reaches it.
 * The activity supplies the fragment manager and content container that the navigators need. The
 * provider must hold a navigator for every kind of destination in the graph before NavInflater can
 * build it. The arguments are then read back through the generated Args class, once as sent and
 * once from defaults only.
 */
package com.ralverex.popchillapp.ui.wallet

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.ralverex.popchillapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import unnamed.ActionToWalletActivityDetails
import unnamed.WalletActivityDetailsFragmentArgs

/** The wallet's directions lead through nav_main to their destination, whose args read back what was sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class WalletNavigationTest {

    @Test
    fun activityDetailsOpenWithTheActivityIdAndMinusOneWithout() {
        // setup() moves the activity through create, start and resume, so its
        // supportFragmentManager is attached before the fragment navigators take it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
            addNavigator(ActivityNavigator(activity))
        }
        // Inflation looks up a navigator for each destination's kind, and a kind missing from the
        // provider above makes inflate throw.
        val graph = NavInflater(activity, provider).inflate(R.navigation.nav_main)
        val directions = ActionToWalletActivityDetails(42L)
        // The graph resolves the action id to a destination id and then to a node; each !! makes a
        // missing action or node fail at once.
        val destination = graph.findNode(graph.getAction(directions.actionId)!!.destinationId)!!
        assertEquals(R.id.walletActivityDetailsFragment, destination.id)
        // addInDefaultArgs lays the sent bundle over the destination's declared defaults, so the
        // 42 given to the directions wins.
        assertEquals(42L, WalletActivityDetailsFragmentArgs.fromBundle(destination.addInDefaultArgs(directions.arguments)!!).id)
        // With no bundle, only the default is left, and the args read it as -1.
        assertEquals(-1L, WalletActivityDetailsFragmentArgs.fromBundle(destination.addInDefaultArgs(null)!!).id)
    }
}
