/*
 * Drives the settings pages of user 1 through Compose semantics nodes on the main screen, then
 * checks what the BackendServer areas or the nav controller end up holding. Each test begins with
 * mainScreenAs(1) and reaches its page through a nav action. Rows are clicked through their
 * OnClick action with the private click helper. Choices in a dialog sheet are found with
 * sheetNode, which searches the newest DialogFragment's window instead of the activity's.
 * awaitNode is given the destination where the node is expected.
 */
package com.ralverex.popchillapp.ui.settings

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import backend.SettingsArea
import com.google.gson.Gson
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.TestRalveRexApp
import com.ralverex.popchillapp.data.models.Locale
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver
import androidx.fragment.app.DialogFragment
import com.ralverex.popchillapp.ui.MainScreenDriver.nodes
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.main.views.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My settings through the main screen against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestRalveRexApp::class)
class SettingsJobTest {

    @Test
    fun theHelpCenterOpensTheHelpPageOfTheUsersRegion() {
        val main = mainScreenAs(1)
        // A Hong Kong locale is stored as JSON in the config preferences after the main screen is
        // up but before settings open, so the help link is chosen for this region.
        main.getSharedPreferences("SHARED_PREF_KEY_CONFIG", 0).edit()
            .putString("KEY_CONFIG_CURRENT_LOCALE", Gson().toJson(Locale("HK", "HK", "HKD", "zh_HK", "香港"))).commit()
        val nav = main.navHostFragment.navController
        nav.navigate(R.id.action_MyFragment_to_my_settings)
        main.awaitNode("幫助中心", at = R.id.my_settings).config[SemanticsActions.OnClick].action!!.invoke()

        // The help page is the web view destination; only its url argument is checked, not any
        // page content.
        val page = MainScreenDriver.await { nav.currentBackStackEntry?.takeIf { it.destination.id == R.id.webViewFragment } }
        assertEquals("https://short-links.example/gc8z/uknmqf3w", page.arguments?.getString("url"))
    }

    @Test
    fun fromSettingsTheDebugToolChangesTheDomainAndOpensTheTestAccounts() {
        val main = mainScreenAs(1)
        val nav = main.navHostFragment.navController
        nav.navigate(R.id.action_MyFragment_to_my_settings)
        // The version node is kept so the same node can be clicked again and again.
        val version = main.awaitNode("版本 3.0.7", at = R.id.my_settings)
        // Five clicks open the debug tool; the test below shows that four clicks leave settings in
        // place.
        repeat(5) { version.click() }
        main.awaitNode("Api Domain  stand-in", at = R.id.debugToolFragment).click()
        // Choosing a domain in the sheet changes the row's label, which the next line waits for.
        main.sheetNode("api-staging  https://appstage.app.example").click()
        main.awaitNode("Api Domain  api-staging", at = R.id.debugToolFragment)
        main.awaitNode("測試帳號").click()
        main.awaitNode("匯入 test_accounts.json", at = R.id.testAccountListFragment).click()
        // With no test accounts file in the debug assets, importing shows this message instead of
        // a list.
        main.awaitNode("找不到 app/src/debug/assets/test_accounts.json，請參考 app/test_accounts.example.json 建立後重新 build")
    }

    @Test
    fun fourQuickTapsOnTheVersionKeepTheSettingsPage() {
        val main = mainScreenAs(1)
        val nav = main.navHostFragment.navController
        nav.navigate(R.id.action_MyFragment_to_my_settings)
        val version = main.awaitNode("版本 3.0.7", at = R.id.my_settings)
        // Four clicks stay below the count that opens the debug tool, so the destination is still
        // my_settings.
        repeat(4) { version.click() }
        main.awaitNode("版本 3.0.7")
        assertEquals(R.id.my_settings, nav.currentDestination?.id)
    }

    @Test
    fun fromSettingsTheTaxInfoIsSaved() {
        val main = mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.action_MyFragment_to_my_settings)
        main.awaitNode("稅務資訊", at = R.id.my_settings).click()
        // The tax ID row shows an empty value at first, hence the two spaces after the label.
        main.awaitNode("統一編號  ", at = R.id.editTaxInfoFragment).click()
        // Text is entered through the SetText semantics action: a 4-digit value is refused with
        // the 8-digit rule message, then 12345678 is accepted and shown on the edit page.
        main.awaitNode("統一編號", at = R.id.updateTaxInfoFragment).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1234"))
        main.awaitNode("儲存").click()
        main.awaitNode("統一編號須為 8 位數字", at = R.id.updateTaxInfoFragment)
        main.awaitNode("統一編號").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("12345678"))
        main.awaitNode("儲存").click()
        main.awaitNode("統一編號  12345678", at = R.id.editTaxInfoFragment)
    }

    @Test
    fun theQuickSaleSettingIsChangedAndChangedAgain() {
        val main = mainScreenAs(1)
        // Quick sale is opened through a global action rather than from settings.
        main.navHostFragment.navController.navigate(R.id.action_global_to_my_quick_sale)
        main.awaitNode("最低折扣  關閉", at = R.id.myQuickSaleFragment).click()
        main.sheetNode("最低 8 折").click()
        // Choosing 8 reports 2 products set, and stores 8 for user 1 in SettingsArea.quickSale.
        main.awaitNode("已為 2 件商品設定最低 8 折", at = R.id.myQuickSaleFragment)
        assertEquals(8, BackendServer.shared.area<SettingsArea>().quickSale[1])
        // The row may be disabled while the first change saves, so the wait goes on until the node
        // lacks the Disabled property before clicking again.
        MainScreenDriver.await { main.awaitNode("最低折扣  最低 8 折").takeIf { SemanticsProperties.Disabled !in it.config } }.click()
        main.sheetNode("最低 6 折").click()
        main.awaitNode("已為 2 件商品設定最低 6 折", at = R.id.myQuickSaleFragment)
        main.awaitNode("最低折扣  最低 6 折")
        assertEquals(6, BackendServer.shared.area<SettingsArea>().quickSale[1])
    }

    /**
     * Clicks a Compose node by invoking its OnClick action; the !! fails the test if the action is
     * null.
     */
    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    /** The node showing [text] in the dialog on top of the main screen. */
    private fun MainActivity.sheetNode(text: String) = MainScreenDriver.await {
        // Takes the newest DialogFragment under the nav host; the sheet's nodes are in its dialog
        // window's decor view, not in the activity's window.
        val sheet = navHostFragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()
        // Gives null until the dialog and a node with the text exist, so await keeps polling.
        sheet?.dialog?.window?.decorView?.let { nodes(it) }?.firstOrNull { text in it.texts() }
    }
}
