/*
 * Logs user 1 out by clicking the logout Compose node on the settings page. It waits until the
 * Robolectric shadow of the main activity records a started intent for SplashActivity, then checks
 * that the access token key is gone from the account preferences.
 */
package com.ralverex.popchillapp.ui.settings

import androidx.compose.ui.semantics.SemanticsActions
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.TestRalveRexApp
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.splash.SplashActivity
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Logging out from my settings drops the account and starts the app again from the splash. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestRalveRexApp::class)
class LogoutJobTest {

    @Test
    fun loggingOutDropsTheAccountAndRestartsFromTheSplash() {
        val main = mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.action_MyFragment_to_my_settings)
        // The logout row is clicked through its OnClick semantics action.
        main.awaitNode("登出", at = R.id.my_settings).config[SemanticsActions.OnClick].action!!()

        await { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == SplashActivity::class.java.name } }
        // getString gives the null default only when the key is absent, so this shows the token
        // was removed, not just emptied.
        assertNull(main.getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", 0).getString("KEY_ACCOUNT_ACCESS_TOKEN", null))
    }
}
