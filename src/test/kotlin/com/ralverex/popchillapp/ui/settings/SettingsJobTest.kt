package com.ralverex.popchillapp.ui.settings

import androidx.compose.ui.semantics.SemanticsActions
import com.google.gson.Gson
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.TestRalveRexApp
import com.ralverex.popchillapp.data.models.Locale
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J23 through the main screen against the stand-in: my settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestRalveRexApp::class)
class SettingsJobTest {

    @Test
    fun theHelpCenterOpensTheHelpPageOfTheUsersRegion() {
        val main = mainScreenAs(1)
        main.getSharedPreferences("SHARED_PREF_KEY_CONFIG", 0).edit()
            .putString("KEY_CONFIG_CURRENT_LOCALE", Gson().toJson(Locale("HK", "HK", "HKD", "zh_HK", "香港"))).commit()
        val nav = main.navHostFragment.navController
        nav.navigate(R.id.action_MyFragment_to_my_settings)
        main.awaitNode("幫助中心", at = R.id.my_settings).config[SemanticsActions.OnClick].action!!.invoke()

        val page = MainScreenDriver.await { nav.currentBackStackEntry?.takeIf { it.destination.id == R.id.webViewFragment } }
        assertEquals("https://short-links.example/gc8z/uknmqf3w", page.arguments?.getString("url"))
    }
}
