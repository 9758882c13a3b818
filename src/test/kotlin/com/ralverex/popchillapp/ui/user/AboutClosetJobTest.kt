/*
 * Opens the about page of user 1's closet and checks what it shows and where its followers row
 * leads. openAbout navigates to the profile page, waits for the name, taps the more node, then
 * clicks the menu view with id copy_link_option. That opens AboutUserClosetFragment, and openAbout
 * returns its view. Tests put BackendServer data in place before mainScreenAs, or change the
 * account preferences after the page is open.
 */
package com.ralverex.popchillapp.ui.user

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import backend.BackendServer
import backend.ProfileArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.TestRalveRexApp
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity
import com.ralverex.popchillapp.ui.main.views.MainActivity
import com.ralverex.popchillapp.data.models.user.StatType
import com.ralverex.popchillapp.ui.user.views.AboutUserClosetFragment
import com.ralverex.popchillapp.ui.user.views.UserFollowersAndFollowingFragment
import com.ralverex.popchillapp.ui.user.views.UserMenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The closet's about page: my closet's menu opens it with my name, handle and counts; its
 * followers row opens the followers list for a signed-in user, and sends a signed-out one to sign in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestRalveRexApp::class)
class AboutClosetJobTest {

    /** Opens my closet's about page from its menu and gives the page's view. */
    private fun MainActivity.openAbout(): View {
        val main = this
        main.navHostFragment.navController.navigate(R.id.profile_page_fragment)
        main.awaitNode("Amy", at = R.id.profile_page_fragment)
        main.awaitNode("⋯").config[SemanticsActions.OnClick].action!!.invoke()
        val menu = await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<UserMenuFragment>().lastOrNull()?.view }
        // The about page is reached through the option with id copy_link_option.
        menu.findViewById<View>(R.id.copy_link_option).performClick()
        // Returns the view of the newest AboutUserClosetFragment once that view exists.
        return await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<AboutUserClosetFragment>().lastOrNull()?.view }
    }

    @Test
    fun myClosetsAboutPageShowsMyData() {
        // User 2 follows user 1, so the page should count 1 follower and 0 following.
        BackendServer.shared.area<ProfileArea>().follows[2] = mutableSetOf(1)
        val about = mainScreenAs(1).openAbout()
        val shown = texts(about)
        assertTrue(shown.toString(), shown.containsAll(listOf("Amy", "@amy", "粉絲 1", "追蹤中 0", "手機已驗證")))
        // closet_kyc_verified is GONE while the phone-verified text shows, with no KYC request
        // stored for user 1.
        assertEquals(View.GONE, about.findViewById<View>(R.id.closet_kyc_verified).visibility)
    }

    @Test
    fun theFollowersRowOpensMyFollowers() {
        val main = mainScreenAs(1)
        // The followers row is a plain view, clicked with performClick.
        main.openAbout().findViewById<View>(R.id.closet_followers_button).performClick()
        val list = await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<UserFollowersAndFollowingFragment>().lastOrNull() }
        // The list gets FOLLOWERS as statType and user 1 as userId in its arguments.
        assertEquals(StatType.FOLLOWERS, list.requireArguments().getSerializable("statType"))
        assertEquals(1, list.requireArguments().getInt("userId"))
    }

    @Test
    fun theFollowersRowSendsASignedOutUserToSignIn() {
        val main = mainScreenAs(1)
        val about = main.openAbout()
        // The access token is removed after the page opens, so the same tap now counts as signed
        // out; commit writes the change before the click.
        main.getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", 0).edit().remove("KEY_ACCOUNT_ACCESS_TOKEN").commit()
        about.findViewById<View>(R.id.closet_followers_button).performClick()
        // Passes once an intent for EntryActivity is started.
        await { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == EntryActivity::class.java.name } }
    }
}
