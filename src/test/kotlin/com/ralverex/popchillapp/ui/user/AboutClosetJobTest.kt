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
import com.ralverex.popchillapp.ui.user.views.AboutUserClosetFragment
import com.ralverex.popchillapp.ui.user.views.UserMenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J21, the closet's about page: my closet's menu opens it with my name, handle and counts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestRalveRexApp::class)
class AboutClosetJobTest {

    @Test
    fun myClosetsAboutPageShowsMyData() {
        BackendServer.shared.area<ProfileArea>().follows[2] = mutableSetOf(1)
        val main = mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.profile_page_fragment)
        main.awaitNode("粉絲 1", at = R.id.profile_page_fragment)
        main.awaitNode("⋯").config[SemanticsActions.OnClick].action!!.invoke()
        val menu = await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<UserMenuFragment>().lastOrNull()?.view }
        menu.findViewById<View>(R.id.copy_link_option).performClick()
        val about = await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<AboutUserClosetFragment>().lastOrNull()?.view }
        val shown = texts(about)
        assertTrue(shown.toString(), shown.containsAll(listOf("Amy", "@amy", "粉絲 1", "追蹤中 0", "手機已驗證")))
        assertEquals(View.GONE, about.findViewById<View>(R.id.closet_kyc_verified).visibility)
    }
}
