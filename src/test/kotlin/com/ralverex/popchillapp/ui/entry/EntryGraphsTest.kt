/*
 * Checks the navigation graphs' wiring without starting the app's screens. inflate registers
 * navigators for a bare AppCompatActivity and has NavInflater read an XML graph into a NavGraph;
 * the tests then follow actions by id from node to node. Running under a plain Application keeps
 * the app's own startup out of these tests.
 */
package com.ralverex.popchillapp.ui.entry

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.entry.account.views.EntryTabNaviDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The entry and profile set-up graphs as the screens' code moves through them: the landing
 * buttons' actions, and the actions that the style step and the welcome step take.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EntryGraphsTest {

    private fun inflate(graphId: Int): NavGraph {
        // A bare host activity supplies the context and fragment manager that the fragment and
        // dialog navigators need.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Each destination type a graph uses needs its navigator registered here, or inflating
        // that destination throws.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            // android.R.id.content only fills the container id the fragment navigator requires;
            // nothing is navigated in these tests.
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
            addNavigator(ActivityNavigator(activity))
        }
        return NavInflater(activity, provider).inflate(graphId)
    }

    @Test
    fun theLandingButtonsLeadToLogInAndSignUp() {
        val graph = inflate(R.navigation.nav_entry)
        // The start destination must be the landing screen whose buttons are checked next.
        val landing = graph.findNode(graph.startDestinationId)!!
        assertEquals(R.id.landingFragment, landing.id)
        // Actions are looked up by the generated Directions ids that the screens' code uses, so a
        // renamed or removed action fails here.
        assertEquals(R.id.loginFragment, landing.getAction(EntryTabNaviDirections.actionToLogin().actionId)?.destinationId)
        assertEquals(R.id.registerFragment, landing.getAction(EntryTabNaviDirections.actionToRegister().actionId)?.destinationId)
    }

    @Test
    fun theSetUpStepsLeadFromStylesToWelcomeToTheMainScreen() {
        val graph = inflate(R.navigation.nav_profile)
        val styles = graph.findNode(R.id.selectCuteColorsFragment)!!
        // The style step's node is selectCuteColorsFragment while its action is named after
        // selectStylesFragment; both ids are used as they stand.
        assertEquals(R.id.welcomeFragment, styles.getAction(R.id.action_selectStylesFragment_to_welcomeFragment)?.destinationId)
        val welcome = graph.findNode(R.id.welcomeFragment)!!
        // The welcome action leads to an activity destination; the cast fails if it is anything
        // else.
        val main = graph.findNode(welcome.getAction(R.id.action_welcomeFragment_to_mainActivity)!!.destinationId) as ActivityNavigator.Destination
        // Compared by class name string, since the destination only holds the component it will
        // start.
        assertEquals("com.ralverex.popchillapp.ui.main.views.MainActivity", main.component?.className)
    }
}
