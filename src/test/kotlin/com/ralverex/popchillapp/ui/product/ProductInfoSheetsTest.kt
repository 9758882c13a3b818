/*
 * Drives the page of product 101 for user 1 in the main screen and checks the shipment and
 * instalment sheets its rows open. openShipmentSheet navigates to the page, taps the shipment row
 * through its semantics click action and returns once the ShipmentPaymentInfoFragment's dialog
 * shows; two tests start from it. The tests read sheet contents as text lists from the dialog
 * window's decor view. Each MainScreenDriver.await gets a block that yields null until its
 * condition holds.
 */
package com.ralverex.popchillapp.ui.product

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.main.views.MainActivity
import com.ralverex.popchillapp.ui.product.views.SelectInstFragment
import com.ralverex.popchillapp.ui.product.views.ShipmentPaymentInfoFragment
import directions.ActionToProductDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The product page's info sheets against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductInfoSheetsTest {

    private fun openShipmentSheet(): Pair<MainActivity, ShipmentPaymentInfoFragment> {
        val main = MainScreenDriver.mainScreenAs(1)
        main.navHostFragment.navController.navigate(ActionToProductDetail(101))
        // Runs the row's semantics click action directly; the !! fails the test if the node has no
        // click action.
        main.awaitNode("物流資訊").config[SemanticsActions.OnClick].action!!.invoke()
        val sheet = MainScreenDriver.await {
            // The fragment can be in the manager before its dialog shows, so the takeIf keeps the
            // result null until the dialog is visible.
            main.navHostFragment.childFragmentManager.fragments.filterIsInstance<ShipmentPaymentInfoFragment>().firstOrNull()?.takeIf { it.dialog?.isShowing == true }
        }
        return main to sheet
    }

    @Test
    fun theShipmentRowOpensTheSheetWithTheProductsShippingAndItsCloseButtonLeaves() {
        val (main, sheet) = openShipmentSheet()
        val texts = MainScreenDriver.await {
            MainScreenDriver.texts(sheet.requireDialog().window!!.decorView).takeIf { "NT$60" in it }
        }
        // The whole list in this order, so a changed fee or delivery text, or an added row, fails
        // it.
        assertEquals(listOf("物流資訊", "運送", "運費", "NT$60", "出貨", "3 天內"), texts)

        MainScreenDriver.nodes(sheet.requireDialog().window!!.decorView)
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Close") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // takeIf { it } turns false into null, so the wait lasts until no shipment fragment is
        // left in the host.
        MainScreenDriver.await { main.navHostFragment.childFragmentManager.fragments.none { it is ShipmentPaymentInfoFragment }.takeIf { it } }
    }

    @Test
    fun theInstalmentRowOpensThePlansOfTheProduct() {
        val main = MainScreenDriver.mainScreenAs(1)
        main.navHostFragment.navController.navigate(ActionToProductDetail(101))
        main.awaitNode("0 利率分期").config[SemanticsActions.OnClick].action!!.invoke()
        val sheet = MainScreenDriver.await {
            // Yields the dialog itself rather than the fragment, because only its window is used
            // below.
            main.navHostFragment.childFragmentManager.fragments.filterIsInstance<SelectInstFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing }
        }
        val texts = MainScreenDriver.await { MainScreenDriver.texts(sheet.window!!.decorView).takeIf { "12 期" in it } }
        // Takes the three texts after the first one (indexes 1 to 3).
        assertEquals(listOf("3 期", "NT$1067 / month", "0 利率"), texts.subList(1, 4))
    }

    @Test
    fun theShipmentSheetStaysOnATapOutsideAndOnTheBackKey() {
        val (_, sheet) = openShipmentSheet()
        val dialog = sheet.requireDialog()
        // Read from Robolectric's shadow, because the dialog has no public getter for this flag.
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside)

        dialog.onBackPressed()
        MainScreenDriver.await { true }
        assertTrue(dialog.isShowing)
    }
}
