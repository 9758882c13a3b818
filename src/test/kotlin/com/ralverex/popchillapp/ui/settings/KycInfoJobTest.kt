/*
 * Drives the identity verification row on the settings page for user 1, in two cases. In the
 * first, a KYC request is stored in the BackendServer's WalletArea, and tapping the row opens
 * KycInfoFragment, whose shown texts must include the stored fields. In the second, nothing is
 * stored, and the tap starts an activity whose class name ends in ActivateActivity, with the isKyc
 * extra set to true.
 */
package com.ralverex.popchillapp.ui.settings

import androidx.compose.ui.semantics.SemanticsActions
import backend.BackendServer
import backend.WalletArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.TestRalveRexApp
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.user.views.KycInfoFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** KYC info: the settings' KYC row shows the KYC info the stand-in holds, or starts the verification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestRalveRexApp::class)
class KycInfoJobTest {

    @Test
    fun theKycRowShowsMyKycInfo() {
        // The personal KYC request for user 1 is stored before the main screen starts, so it is
        // there when settings load; the issue year, month and day come back joined with the place
        // as one line, which the last expected text checks.
        BackendServer.shared.area<WalletArea>().kycRequests.add(WalletArea.KycRequest(1, "personal", mapOf(
            "idcard_name" to "王小美", "idcard_no" to "A123456789", "idcard_place" to "臺北市",
            "idcard_issue_year" to "2020", "idcard_issue_month" to "3", "idcard_issue_day" to "5", "idcard_from" to "3"), listOf("front", "rear")))
        val main = mainScreenAs(1)
        // Settings is reached through the nav action from the My screen, not through the bottom
        // bar.
        main.navHostFragment.navController.navigate(R.id.action_MyFragment_to_my_settings)
        // The row is a Compose node, so it is clicked by calling its OnClick semantics action
        // directly.
        main.awaitNode("身分認證", at = R.id.my_settings).config[SemanticsActions.OnClick].action!!.invoke()
        // lastOrNull takes the newest KycInfoFragment, and await repeats until that fragment's
        // view exists.
        val page = await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<KycInfoFragment>().lastOrNull()?.view }
        val shown = texts(page)
        // The full list of texts is the failure message, so a failure shows what the page did
        // display.
        assertTrue(shown.toString(), shown.containsAll(listOf("個人身分認證", "王小美", "A123456789", "2020/3/5 換發 臺北市")))
    }

    @Test
    fun withoutKycInfoTheRowStartsTheVerification() {
        val main = mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.action_MyFragment_to_my_settings)
        main.awaitNode("身分認證", at = R.id.my_settings).config[SemanticsActions.OnClick].action!!.invoke()
        // nextStartedActivity takes the next started intent each time it is read, and await keeps
        // polling until one names ActivateActivity.
        val started = await { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className?.endsWith("ActivateActivity") == true } }
        assertTrue(started.getBooleanExtra("isKyc", false))
    }
}
