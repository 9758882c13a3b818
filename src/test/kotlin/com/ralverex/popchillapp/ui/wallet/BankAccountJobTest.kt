package com.ralverex.popchillapp.ui.wallet

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.snapshots.Snapshot
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import backend.BankArea
import backend.WalletArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralverex.popchillapp.ui.main.my.C2CWalletActivity
import com.ralverex.popchillapp.ui.main.views.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * From the wallet, a user fills the bank account form, picks the bank and its branch, checks
 * the phone with the code sent by SMS, and the account is stored and shows in the wallet; a stored
 * account opens from the my tab's wallet in the form and is deleted there.
 */
@RunWith(RobolectricTestRunner::class)
class BankAccountJobTest {
    private val server = BackendServer.shared

    @Test
    fun anAccountAddedAfterThePhoneCheckShowsInTheWallet() {
        val main = openForm(1)
        type(main, "Account name", "Amy Chen")
        type(main, "Account owner ID", "A123456789")
        type(main, "Account number", "00123456789")
        pick(main, "Bank", "004 Bank of Taiwan")
        pick(main, "Branch", "0059 Banqiao")
        click(main.awaitNode("Next"))
        positive()
        sheetNode(main, "The code was sent to 912345678 and is valid for 300 seconds.")
        // The code of the SMS that came last, as the user reads it once the sheet says it was sent.
        val code = server.area<BankArea>().codes.getValue(1)
        setText(sheetNode(main, "請輸入驗證碼"), "000000")
        click(sheetNode(main, "Next"))
        sheetNode(main, "驗證碼錯誤")
        setText(sheetNode(main, null), code)
        click(sheetNode(main, "Next"))
        main.awaitNode("Bank account", at = R.id.walletFragment)
        val stored = server.area<WalletArea>().wallet(1).bankAccounts.single()
        assertEquals(listOf("Amy Chen", "00123456789", "A123456789", "0059"), listOf(stored.accountName, stored.account, stored.accountId, stored.branchCode))
    }

    @Test
    @Config(qualifiers = "h900dp") // the wallet row sits below the my tab's first rows
    fun aStoredAccountOpensFromTheMyTabsWalletAndIsDeleted() {
        server.area<WalletArea>().run { wallet(2).bankAccounts.add(WalletArea.BankAccount(7, "Ben", "555", "B1", banks[1], "0025", "Xinyi", 1)) }
        val main = MainScreenDriver.mainScreenAs(2)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_account
        click(main.awaitNode(main.getString(R.string.my_wallet), at = R.id.nav_account))
        val wallet = Robolectric.buildActivity(C2CWalletActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        click(node(wallet, "Bank account"))
        node(wallet, "012 Fubon Bank")
        node(wallet, "0025 Xinyi")
        // The stored account's bank is no bank to pick branches from: the stand-in's answer shows as a snackbar.
        await { "Unknown bank." in texts(wallet.window.decorView) }
        click(node(wallet, "Delete the bank account"))
        positive()
        await { server.area<WalletArea>().wallet(2).bankAccounts.isEmpty() }
        positive()
        node(wallet, "銀行帳號尚未設定")
    }

    private fun openForm(userId: Int): MainActivity =
        MainScreenDriver.mainScreenAs(userId).apply {
            navHostFragment.navController.navigate("shopapp://wallet/".toUri())
            click(awaitNode("銀行帳號尚未設定", at = R.id.walletFragment))
            awaitNode("Account name", at = R.id.bankAccountFragment)
        }

    /** The node showing [text] in [activity]'s window. */
    private fun node(activity: Activity, text: String): SemanticsNode = await {
        Snapshot.sendApplyNotifications()
        MainScreenDriver.nodes(activity.window.decorView).firstOrNull { text in it.texts() }
    }

    private fun click(node: SemanticsNode) {
        node.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
    }

    private fun setText(node: SemanticsNode, text: String) {
        node.config.getOrNull(SemanticsActions.SetText)!!.action!!.invoke(AnnotatedString(text))
    }

    private fun type(main: MainActivity, label: String, text: String) = setText(main.awaitNode(label), text)

    /** The node showing [text] (null: the text field) in the sheet on top, a dialog window of its own. */
    private fun sheetNode(main: MainActivity, text: String?): SemanticsNode = await {
        Snapshot.sendApplyNotifications()
        (main.navHostFragment.childFragmentManager.fragments.lastOrNull() as? DialogFragment)?.dialog?.window?.decorView
            ?.let { view -> MainScreenDriver.nodes(view).firstOrNull { if (text == null) SemanticsActions.SetText in it.config else text in it.texts() } }
    }

    private fun pick(main: MainActivity, row: String, item: String) {
        click(main.awaitNode(row))
        click(sheetNode(main, item))
        main.awaitNode(item, at = R.id.bankAccountFragment)
    }

    private fun positive() {
        val dialog = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
}
