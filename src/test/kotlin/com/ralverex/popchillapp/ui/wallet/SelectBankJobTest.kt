/*
 * Walks the bank picker of the bank account flow. Navigating actionToSelectBank with navType 0
 * shows the bank list; a tapped bank replaces it with that bank's branches; a tapped branch leaves
 * its choice in BankViewModel. The view model is taken from the nav_graph_bank_account back stack
 * entry, the scope whose selectedBank and selectedBranch the assertions read.
 */
package com.ralverex.popchillapp.ui.wallet

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.main.views.MainActivity
import com.ralverex.popchillapp.ui.wallet.views.SelectBankFragment
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import walletviewmodel.BankViewModel

/** A bank picked from the bank sheet opens the sheet of its branches; the branch picked is the account's. */
@RunWith(RobolectricTestRunner::class)
class SelectBankJobTest {

    @Test
    fun aBankThenOneOfItsBranches() {
        val main = MainScreenDriver.mainScreenAs(1)
        val nav = main.navHostFragment.navController
        nav.navigate(R.id.actionToSelectBank, bundleOf("navType" to 0))
        // Rows are plain TextViews, compared in list order.
        assertEquals(listOf("004 Bank of Taiwan", "012 Fubon Bank", "822 Chinatrust Bank"), awaitRows(main, 3))
        // Index 1 is the second bank, Fubon, whose branches and name the later assertions expect.
        rows(main).getChildAt(1).performClick()
        assertEquals(listOf("0018 Zhongshan", "0025 Xinyi"), awaitRows(main, 2))
        rows(main).getChildAt(1).performClick()
        // Idling lets the branch pick reach the view model before it is read.
        ShadowLooper.idleMainLooper()
        val model = ViewModelProvider(nav.getBackStackEntry(R.id.nav_graph_bank_account))[BankViewModel::class.java]
        assertEquals("Fubon Bank", model.selectedBank.value?.name)
        assertEquals("Xinyi", model.selectedBranch.value?.name)
    }

    /**
     * The nav host's top fragment must be a SelectBankFragment, or the cast throws; binding!!
     * throws if its view is gone.
     */
    private fun rows(main: MainActivity): RecyclerView =
        (main.navHostFragment.childFragmentManager.fragments.last() as SelectBankFragment).binding!!.rvBankList

    /**
     * Tries up to 200 times. Each try advances the main looper 16 ms and sleeps 25 ms, about five
     * seconds of waiting in all before it throws.
     */
    private fun awaitRows(main: MainActivity, count: Int): List<String> {
        repeat(200) {
            // A frame's time passes, so the sheet's list lays its rows out.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            val list = rows(main)
            // Returns as soon as the child count equals count, reading rows by position.
            if (list.childCount == count) return (0 until count).map { (list.getChildAt(it) as android.widget.TextView).text.toString() }
            Thread.sleep(25)
        }
        throw AssertionError("no $count rows")
    }
}
