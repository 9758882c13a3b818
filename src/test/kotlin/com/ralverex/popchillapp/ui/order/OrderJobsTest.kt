/*
 * Exercises orders from both sides against the shared BackendServer under Robolectric: the buyer's
 * and seller's order lists, the details page with its actions, cancelling, completing, disputes,
 * seller confirmation, shipping info, ratings and the review prompt. Most tests navigate the main
 * screen's NavController straight to a destination with its arguments; a few go through the my
 * tab, whose purchases row starts C2CMyShoppingCenterActivity, built here from the recorded
 * intent. Server answers are steered by editing orders.orders and server.failures mid-test.
 * Dialogs are found through ShadowDialog.getLatestDialog and Compose rows through their semantics
 * nodes.
 */
package com.ralverex.popchillapp.ui.order

import android.app.Activity
import android.graphics.Bitmap
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralverex.popchillapp.ui.main.my.C2CMyShoppingCenterActivity
import com.ralverex.popchillapp.ui.order.views.RaiseDisputeFragment
import org.robolectric.annotation.Config
import backend.BackendServer
import backend.OrderArea
import com.google.gson.Gson
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.ExportType
import com.ralverex.popchillapp.data.models.Locale
import com.ralverex.popchillapp.data.models.order.details.Date
import com.ralverex.popchillapp.data.models.order.details.Export
import com.ralverex.popchillapp.data.models.order.details.SellerReceiving
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity
import com.ralverex.popchillapp.ui.main.views.MainActivity
import com.ralverex.popchillapp.ui.order.views.CancelOrderFragment
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment
import com.ralverex.popchillapp.ui.order.views.OrderShippingInfoFragment
import com.ralverex.popchillapp.ui.review.ReviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import per.wsj.library.AndRatingBar
import unnamed.ActionScreenBase
import unnamed.ActionToOrderProcessHistory
import unnamed.KCode128
import unnamed.OrderDetailsViewModel

/** Orders, disputes and ratings through the main screen against the stand-in: the order tabs and their sheets, a dispute, a rating. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    /**
     * One server object shared by all tests; its data and failure map persist unless a test puts
     * them back.
     */
    private val server = BackendServer.shared
    /**
     * A getter, so every use looks the OrderArea up afresh from the server.
     */
    private val orders get() = server.area<OrderArea>()

    /** Signs [userId] in past the first launch and opens the main screen. */
    private fun mainScreenAs(userId: Int): MainActivity {
        // The first-launch flag is cleared before the activity is created, so MainActivity starts
        // past its first-launch handling.
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREF_KEY_CONFIG", 0).edit()
            .putBoolean("KEY_CONFIG_FIRST_LAUNCH", false).commit()
        return MainScreenDriver.mainScreenAs(userId)
    }

    /** [userId]'s main screen on the details of their sale of [title], from the my tab's sales row and the seller's order list. */
    private fun salesOrderDetails(userId: Int, title: String): MainActivity {
        val main = mainScreenAs(userId)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_account
        // The row is matched by its string resource, so the test follows whatever text that
        // resource holds.
        main.awaitNode(main.getString(R.string.my_sales), at = R.id.nav_account).config[SemanticsActions.OnClick].action!!.invoke()
        // Requires both the title and an OnClick action, so a plain text node with the same title
        // is skipped in favour of the clickable order card.
        await { MainScreenDriver.nodes(main.window.decorView).firstOrNull { title in it.texts() && SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        return main
    }

    /** The texts of the compose screens under [view], a list a merged node. */
    private fun composeTexts(view: View) = MainScreenDriver.nodes(view).map { it.texts() }

    @Test
    fun theBuyerSeesTheirOrdersUnderTheTabs() {
        val main = mainScreenAs(1)
        // Navigates to the order tabs directly with isBuyer true, without passing through the my
        // tab.
        main.navHostFragment.navController.navigate(R.id.orderTabsFragment, bundleOf("isBuyer" to true))

        val card = await { composeTexts(main.window.decorView).firstOrNull { "Wool coat" in it } }
        // The card's texts are the failure message, and the card must show the other party and the
        // price.
        assertTrue(card.toString(), "user2" in card && "TWD 3,200" in card)
        assertTrue(composeTexts(main.window.decorView).any { "Leather bag" in it })
    }

    @Test
    fun anOrderOpenedFromTheListIsCompletedFromItsDetails() {
        val main = mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.orderTabsFragment, bundleOf("isBuyer" to true))
        val card = await { MainScreenDriver.nodes(main.window.decorView).firstOrNull { "Leather bag" in it.texts() && SemanticsActions.OnClick in it.config } }
        card.config[SemanticsActions.OnClick].action!!.invoke()
        // The complete button becomes visible only once order 5002's details have loaded.
        val complete = await { main.findViewById<Button>(R.id.btn_complete_order)?.takeIf { it.isShown } }
        assertEquals("await_receipt", main.findViewById<TextView>(R.id.order_status_text).text.toString())

        complete.performClick()
        // Confirms in the dialog the complete button raises; only then is the request sent.
        await { ShadowDialog.getLatestDialog() as? AlertDialog }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { main.findViewById<TextView>(R.id.order_status_text).text.takeIf { it == "complete" } }
        // The server's copy of order 5002 must have changed, not only the shown text.
        assertEquals("complete", orders.orders.first { it.no == 5002L }.status)
    }

    /** [userId]'s purchases, opened from the my tab's shopping center row, on the details of their order of [title]. */
    private fun purchaseDetails(userId: Int, title: String): C2CMyShoppingCenterActivity {
        val main = mainScreenAs(userId)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_account
        main.awaitNode(main.getString(R.string.my_shopping_center), at = R.id.nav_account).config[SemanticsActions.OnClick].action!!.invoke()
        // The shopping center row starts another activity; it is built from the recorded intent
        // and set up so its list can load.
        val purchases = Robolectric.buildActivity(C2CMyShoppingCenterActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val card = await { MainScreenDriver.nodes(purchases.window.decorView).firstOrNull { title in it.texts() && SemanticsActions.OnClick in it.config } }
        card.config[SemanticsActions.OnClick].action!!.invoke()
        return purchases
    }

    @Test
    @Config(qualifiers = "h900dp") // the my tab's purchases row sits below its first rows
    fun aBuyerCancelsAnOrderFromItsDetailsWithAReasonAndSeesItCanceled() {
        val purchases = purchaseDetails(1, "Wool coat")
        // The purchases activity has its own navigation host, separate from the main screen's.
        val host = purchases.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val nav = host.navController
        await { purchases.findViewById<Button>(R.id.btn_cancel_order)?.takeIf { it.isShown } }.performClick()
        // Accepting the first dialog opens the cancel sheet with its reasons.
        await { ShadowDialog.getLatestDialog() as? AlertDialog }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val sheet = await { (host.childFragmentManager.fragments.lastOrNull() as? CancelOrderFragment)?.view }
        // The sheet is ready once its list holds its three reasons; the second one is picked.
        val list = await { sheet.findViewById<RecyclerView>(R.id.reason_list)?.takeIf { it.childCount == 3 } }
        list.getChildAt(1).findViewById<View>(R.id.reason_choice).performClick()
        // Submits and waits for the confirmation dialog, recognised by a negative button labelled
        // 返回 so an older dialog is not clicked, then accepts it; called twice below.
        fun submitAndConfirm() {
            sheet.findViewById<Button>(R.id.submit_button).performClick()
            await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_NEGATIVE)?.takeIf { it.text == "返回" } }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }

        // Moved on elsewhere meanwhile: the server refuses, and the sheet stays with its message.
        orders.orders.first { it.no == 5001L }.status = "await_receipt"
        submitAndConfirm()
        await { (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)?.text?.takeIf { it == "The order can no longer be cancelled" } }
        // After the refusal the sheet stays as the current destination.
        assertEquals(R.id.cancelOrderFragment, nav.currentDestination?.id)

        // Putting the order back to to_be_shipped lets the same open sheet submit again and
        // succeed.
        orders.orders.first { it.no == 5001L }.status = "to_be_shipped"
        submitAndConfirm()
        // Success both shows canceled and pops back to the details destination, so both are
        // awaited together.
        await { purchases.findViewById<TextView>(R.id.order_status_text)?.text?.takeIf { it == "canceled" && nav.currentDestination?.id == R.id.orderDetailsFragment } }
        assertEquals("canceled", orders.orders.first { it.no == 5001L }.status)
    }

    @Test
    fun anActionTheServerRefusesShowsItsMessageOnTheDetails() {
        val main = mainScreenAs(1)
        // Opens order 5002's details directly by its number.
        main.navHostFragment.navController.navigate(R.id.orderDetailsFragment, bundleOf("orderNo" to 5002L))
        val complete = await { main.findViewById<Button>(R.id.btn_complete_order)?.takeIf { it.isShown } }
        orders.orders.first { it.no == 5002L }.status = "disputed" // moved on elsewhere meanwhile
        complete.performClick()
        val confirm = await { ShadowDialog.getLatestDialog() as? AlertDialog }
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The confirmation can still be the latest dialog, so !== waits for a new one: the refusal
        // carrying the server's message.
        val refusal = await { (ShadowDialog.getLatestDialog() as AlertDialog).takeIf { it !== confirm } }
        assertEquals("The order has not been received", refusal.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun aCompleteThatFailsShowsAnErrorAndCanBeTriedAgain() {
        val main = mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.orderDetailsFragment, bundleOf("orderNo" to 5002L))
        val complete = await { main.findViewById<Button>(R.id.btn_complete_order)?.takeIf { it.isShown } }
        // Makes the server answer completeOrder with 500; the finally block removes it so the
        // retry below and later tests get normal answers.
        server.failures["completeOrder"] = 500
        try {
            complete.performClick()
            val confirm = await { ShadowDialog.getLatestDialog() as? AlertDialog }
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val error = await { (ShadowDialog.getLatestDialog() as AlertDialog).takeIf { it !== confirm } }
            // A 500 with no server message shows a generic error text.
            assertEquals("Unknown error", error.findViewById<TextView>(android.R.id.message)!!.text.toString())
            error.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        } finally {
            server.failures.remove("completeOrder")
        }

        // The failed request leaves the button enabled, so the same button can retry without
        // reopening the page.
        assertTrue(complete.isEnabled)
        complete.performClick()
        await { ShadowDialog.getLatestDialog() as? AlertDialog }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { main.findViewById<TextView>(R.id.order_status_text).text.takeIf { it == "complete" } }
    }

    @Test
    fun theDetailsListTheAmountsOfTheOrderAndExplainWhatWasPaid() {
        val main = mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.orderDetailsFragment, bundleOf("orderNo" to 5002L))
        val rows = await { main.findViewById<LinearLayout>(R.id.order_amount_rows)?.takeIf { it.childCount > 0 } }
        val texts = rows.children.map { row -> listOf(R.id.order_amount_title, R.id.order_amount_value).joinToString(" ") { row.findViewById<TextView>(it).text } }
        // The rows add up: 5,340 items plus 60 shipping minus the 200 seller coupon gives the
        // 5,200 total.
        assertEquals(listOf("Items subtotal TWD 5,340", "Shipping TWD 60", "Seller coupon -TWD 200", "Total TWD 5,200"), texts.toList())
        assertEquals("Home delivery", main.findViewById<TextView>(R.id.shipping_method_label).text.toString())

        // Child 3 is the total row; tapping its title explains what was paid.
        rows.getChildAt(3).findViewById<TextView>(R.id.order_amount_title).performClick()
        val info = await { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals(main.getString(R.string.order_payment_amount_info), info.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun theSellerSeesWhatTheSaleEarnsAndTheCouponTheyGave() {
        // These rows are shown in the currency of the region the seller picked.
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREF_KEY_CONFIG", 0).edit()
            .putString("KEY_CONFIG_CURRENT_LOCALE", Gson().toJson(Locale("TW", "TW", "TWD", "zh_TW", "Taiwan"))).commit()
        // User 2 is the seller of order 5002's leather bag.
        val main = salesOrderDetails(2, "Leather bag")
        val rows = await { main.findViewById<LinearLayout>(R.id.order_other_amount_rows)?.takeIf { it.childCount > 0 } }
        val texts = rows.children.map { row -> listOf(R.id.order_amount_title, R.id.order_amount_value).joinToString(" ") { row.findViewById<TextView>(it).text } }
        // The seller's rows subtract the fee from the sale: 5,200 minus 520 gives 4,680 earned.
        assertEquals(listOf("Sale TWD 5,200", "Transaction fee -TWD 520", "Earned TWD 4,680"), texts.toList())
        // ifEmpty turns a not-yet-filled text into null, so await keeps polling until the coupon
        // value is set.
        assertEquals("-TWD 200", await { main.findViewById<TextView>(R.id.seller_coupon_value).text.toString().ifEmpty { null } })

        // Child 1 is the transaction fee row.
        rows.getChildAt(1).findViewById<TextView>(R.id.order_amount_title).performClick()
        val info = await { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals(main.getString(R.string.order_transaction_fee_info), info.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun theOrdersProductOpensFromItsDetails() {
        val main = mainScreenAs(1)
        val nav = main.navHostFragment.navController
        nav.navigate(R.id.orderDetailsFragment, bundleOf("orderNo" to 5002L))
        // The details fragment is taken once it is the last child of the navigation host, so its
        // binding can be reached.
        val details = await { main.navHostFragment.childFragmentManager.fragments.last() as? OrderDetailsFragment }
        await { main.findViewById<TextView>(R.id.order_product_title)?.text?.takeIf { it == "Leather bag" } }
        // Clicks the view in section7 that opens the order's product.
        details.binding.section7.topDivider.performClick()
        // Waits for a back stack entry that is no longer the details page and takes its arguments.
        val args = await { nav.currentBackStackEntry?.takeIf { it.destination.id != R.id.orderDetailsFragment }?.arguments }
        assertEquals(102L, args.getLong("productNo"))
    }

    @Test
    fun theAtmAccountOfAnOrderPaidByTransferIsCopiedFromItsDetails() {
        // Adds order 5010 for buyer 1 and seller 2, awaiting payment, with an ATM account to pay
        // into.
        orders.orders.add(OrderArea.Order(5010, 1, 2, 104, "Silk scarf", 900, "pending_payment", atm = "80123456789"))
        val main = mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.orderDetailsFragment, bundleOf("orderNo" to 5010L))
        await { main.findViewById<TextView>(R.id.order_status_text)?.text?.takeIf { it == "pending_payment" } }
        // On this order, clicking returnButton copies the ATM account to the system clipboard.
        main.findViewById<View>(R.id.returnButton).performClick()
        val clipboard = main.getSystemService(ClipboardManager::class.java)
        assertEquals("80123456789", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun theBannerOfAnOrdersDetailsOpensItsLink() {
        // Adds order 5011 whose details carry a banner link.
        orders.orders.add(OrderArea.Order(5011, 1, 2, 105, "Linen shirt", 700, "to_be_shipped", bannerLink = "https://www.shop.example/events/summer"))
        val main = mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.orderDetailsFragment, bundleOf("orderNo" to 5011L))
        val details = await { main.navHostFragment.childFragmentManager.fragments.last() as? OrderDetailsFragment }
        // The banner only shows once the order has loaded and has a banner link.
        await { details.binding.section3.bannerImage.takeIf { it.isShown } }.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://www.shop.example/events/summer"), opened.data)
    }

    @Test
    fun aSignedOutUserOpeningOrderDetailsIsSentToSignIn() {
        val main = mainScreenAs(1)
        // Clearing the account preferences signs the user out after the main screen is already up.
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", 0).edit().clear().commit()
        main.navHostFragment.navController.navigate(R.id.orderDetailsFragment, bundleOf("orderNo" to 5002L))
        val next = await { shadowOf(main).nextStartedActivity }
        // The details page sends a signed-out user to EntryActivity and finishes the main screen.
        assertEquals(EntryActivity::class.java.name, next.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    @Config(qualifiers = "h900dp") // the my tab's purchases row sits below its first rows
    fun aBuyerRaisesADisputeFromTheOrderDetailsAndItsDetailsShowTheReasonAndTheirWords() {
        val purchases = purchaseDetails(1, "Leather bag")
        val host = purchases.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        await { purchases.findViewById<Button>(R.id.btn_raise_dispute)?.takeIf { it.isShown } }.performClick()

        // The reason row opens the reason sheet once the screen has the reasons.
        val raise = await { host.childFragmentManager.fragments.lastOrNull() as? RaiseDisputeFragment }
        // Polls until the reason list is non-null.
        await { raise.viewModel.reasons.value }
        purchases.findViewById<View>(R.id.dispute_reason_container).performClick()
        // The last child fragment is the reason sheet, ready once its three reasons are laid out;
        // the second is chosen.
        val list = await { host.childFragmentManager.fragments.last().view?.findViewById<RecyclerView>(R.id.dispute_reason_list)?.takeIf { it.childCount == 3 } }
        list.getChildAt(1).performClick()
        await { purchases.findViewById<TextView>(R.id.dispute_reason_text)?.text?.takeIf { it == "Not as described" } }
        purchases.findViewById<EditText>(R.id.dispute_input_field).setText("The sleeve is torn")
        // The submit is clicked again on each poll until order 5002 on the server has a dispute
        // recorded.
        await {
            purchases.findViewById<Button>(R.id.submit_button)?.performClick()
            orders.orders.first { it.no == 5002L }.dispute
        }

        // Once disputed, the details show a dispute details button that opens the reason and note
        // given.
        await { purchases.findViewById<Button>(R.id.btn_dispute_details)?.takeIf { it.isShown } }.performClick()
        await { purchases.findViewById<TextView>(R.id.dispute_note_text)?.text?.takeIf { it == "The sleeve is torn" } }
        assertEquals("Not as described", purchases.findViewById<TextView>(R.id.dispute_reason_text).text.toString())
        // Raising the dispute also moved the server's order to disputed.
        assertEquals("disputed", orders.orders.first { it.no == 5002L }.status)
    }

    @Test
    fun theSellerConfirmsAnOrderFromItsDetailsWithTheSendersPhoneAndAddress() {
        // User 2 sells the wool coat of order 5001, which is still to be shipped.
        val main = salesOrderDetails(2, "Wool coat")
        await { main.findViewById<Button>(R.id.btn_confirm_order)?.takeIf { it.isShown } }.performClick()
        // The confirm step is ready once it shows the loaded order's number.
        await { main.findViewById<TextView>(R.id.seller_confirm_order_no)?.text?.takeIf { it == "#5001" } }
        main.findViewById<EditText>(R.id.seller_confirm_phone).setText("912345678")
        main.findViewById<EditText>(R.id.seller_confirm_city).setText("Taipei")
        main.findViewById<Button>(R.id.seller_confirm_button).performClick()
        val address = main.findViewById<EditText>(R.id.seller_confirm_address)
        // Submitting without an address sets an error on the address field and sends nothing; the
        // await below then sees the status change only after the second submit.
        assertEquals("Enter the sender's address", address.error?.toString())
        address.setText("Xinyi Rd. 1")
        main.findViewById<Button>(R.id.seller_confirm_button).performClick()
        // The server's order moves to await_receipt once confirmed.
        await { orders.orders.first { it.no == 5001L }.status.takeIf { it == "await_receipt" } }
    }

    @Test
    fun theSellersConfirmStepTakesThePackagesPictureAndLeadsBackToTheConfirmation() {
        val main = salesOrderDetails(2, "Wool coat")
        val nav = main.navHostFragment.navController
        await { main.findViewById<Button>(R.id.btn_confirm_order)?.takeIf { it.isShown } }.performClick()
        // The order loads first: the step takes the loaded order's number.
        await { main.findViewById<TextView>(R.id.seller_confirm_order_no)?.text?.takeIf { it == "#5001" } }
        main.findViewById<Button>(R.id.seller_confirm_camera_button).performClick()
        // The camera step is ready once it shows the same order number.
        await { main.findViewById<TextView>(R.id.seller_camera_order_no)?.text?.takeIf { it == "#5001" } }

        // No camera device here: the picture comes from the album.
        main.findViewById<Button>(R.id.seller_camera_take_button).performClick()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<TextView>(R.id.btn_select_album)!!.performClick()
        val picture = File(main.cacheDir, "package.png").apply {
            // Writes a 4 × 4 PNG for the album to return.
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Answers the activity's pending request for an album picture with a result that points at
        // the file.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // A drawable on the picture view means the chosen file was loaded.
        await { main.findViewById<ImageView>(R.id.seller_camera_picture).drawable }

        main.onBackPressedDispatcher.onBackPressed()
        // Back leaves the camera step and returns to the confirmation step, checked by its
        // destination id.
        await { main.findViewById<Button>(R.id.seller_confirm_button)?.takeIf { nav.currentDestination?.id == R.id.sellerConfirmOrderFragment } }
        assertEquals(R.id.sellerConfirmOrderFragment, nav.currentDestination?.id)
    }

    @Test
    fun theBuyerRatesACompletedOrderAfterConfirming() {
        // User 2 is the buyer of order 5003, which is complete.
        val main = mainScreenAs(2)
        val nav = main.navHostFragment.navController
        nav.navigate(R.id.rateOrderFragment, bundleOf("orderId" to 5003L))
        await { main.findViewById<TextView>(R.id.rating_product_title)?.text?.takeIf { it == "Denim jacket" } }

        // Sets the rating bar to 4 stars before submitting.
        main.findViewById<AndRatingBar>(R.id.rating_bar).rating = 4f
        main.findViewById<Button>(R.id.submit_button).performClick()
        val confirm = await { ShadowDialog.getLatestDialog() as? AlertDialog }
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The rating is sent after the confirmation; the page then leaves its destination.
        await { nav.currentDestination?.id?.takeIf { it != R.id.rateOrderFragment } }
        assertEquals(4, orders.orders.first { it.no == 5003L }.rating)
    }

    @Test
    fun theExportTypePickedGoesBackToTheScreenBelow() {
        val main = mainScreenAs(2)
        val nav = main.navHostFragment.navController
        // Opening the order tabs first puts a destination below the picker, so a picked type has a
        // back stack entry to go back to.
        nav.navigate(R.id.orderTabsFragment, bundleOf("isBuyer" to false))
        // The picker starts with type 0 chosen.
        nav.navigate(R.id.selectExportTypeFragment, bundleOf("exportType" to ExportType("ID number", 0)))
        val passport = await { (main.navHostFragment.childFragmentManager.fragments.last().view?.findViewById<RecyclerView>(R.id.export_type_list)
            ?.findViewHolderForAdapterPosition(1)?.itemView as? RadioButton) }
        assertTrue(!passport.isChecked)
        passport.performClick()
        // Lets the click's posted work run before submitting.
        ShadowLooper.idleMainLooper()
        main.navHostFragment.childFragmentManager.fragments.last().requireView().findViewById<Button>(R.id.submit_button).performClick()
        await { nav.currentDestination?.id?.takeIf { it == R.id.orderTabsFragment } }
        // The picked type 1 is written to the savedStateHandle of the entry below, now the current
        // one.
        assertEquals(1, nav.currentBackStackEntry!!.savedStateHandle.get<ExportType>("exportType")!!.type)
    }

    @Test
    fun theBarcodeShowsTheCodeOnABrighterScreen() {
        val main = mainScreenAs(1)
        // Opens the barcode dialog with a code string as its argument.
        main.navHostFragment.navController.navigate(R.id.barCodeDialog, bundleOf("code" to "7-ELEVEN 5001"))
        val barcode = await { main.navHostFragment.childFragmentManager.fragments.last().view?.findViewById<KCode128>(R.id.barcode_view) }
        assertEquals("7-ELEVEN 5001", barcode.data)
        // A non-empty modules list means the code was encoded into bars.
        assertTrue(barcode.modules.isNotEmpty())
        // Opening the barcode sets the window's screenBrightness to 0.9.
        assertEquals(0.9f, main.window.attributes.screenBrightness)
    }

    @Test
    fun theDetailsShowTheOtherPartyAndTheActionsOpenToThisSide() {
        mainScreenAs(2)
        val koin = GlobalContext.get()
        // Builds the view model directly with its two Koin dependencies, outside any screen.
        val details = OrderDetailsViewModel(koin.get(), koin.get())
        // false asks for the order as its seller.
        details.getOrderDetails(5001, false) // as the seller
        // Waits until the status has arrived.
        await { details.status.value }
        assertEquals("to_be_shipped", details.status.value)
        // As seller, the counterparty is buyer 1.
        assertEquals(1, details.counterparty.value!!.id)
        assertTrue(details.action.value!!.showConfirmOrderButton && details.isDelivery.value!!)
        assertTrue(!details.isRefreshing.value!!)

        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", 0).edit().clear().commit()
        details.getOrderDetails(5002, true)
        // With the account cleared, the view model flags that sign-in is needed.
        assertEquals(true, await { details.loginRequired.value })
        // None of the requests received names order 5002, so no details request was sent while
        // signed out.
        assertTrue(server.received.none { "5002" in it })
    }

    /** The details page's binding for order [no] as [userId] sees it, once the order has loaded. */
    private fun detailsPage(userId: Int, no: Long, isBuyer: Boolean): View {
        // The main screen is created only to sign the user in and to act as lifecycle owner for
        // the page.
        val main = mainScreenAs(userId)
        val details = GlobalContext.get().let { OrderDetailsViewModel(it.get(), it.get()) }
        // Inflates the details page binding on its own, not inside any fragment.
        val page = ActionScreenBase.inflate(main.layoutInflater, null, false)
        page.setCurrentState(details)
        // setLoadingFlag gets isBuyer and setTimestamp gets the order number, the values the
        // page's bindings read.
        page.setLoadingFlag(isBuyer)
        page.setTimestamp(no)
        page.lifecycleOwner = main
        details.getOrderDetails(no, isBuyer)
        // Each poll applies the pending bindings, then returns the page once the status has loaded
        // and nothing is left to bind.
        return await { page.executePendingBindings(); page.root.takeIf { details.status.value != null && !page.hasPendingBindings() } }
    }

    @Test
    fun theDetailsPageShowsTheOrderAndOnlyTheActionsOpenToThisSide() {
        val buyer = detailsPage(1, 5002, isBuyer = true)
        assertEquals("await_receipt", buyer.findViewById<TextView>(R.id.order_status_text).text.toString())
        assertEquals("Leather bag", buyer.findViewById<TextView>(R.id.order_product_title).text.toString())
        assertEquals("user2", buyer.findViewById<TextView>(R.id.order_counterparty_name).text.toString())
        assertEquals(View.VISIBLE, buyer.findViewById<View>(R.id.btn_raise_dispute).visibility)
        // For the buyer the confirm button's parent is hidden, not just the button.
        assertEquals(View.GONE, (buyer.findViewById<View>(R.id.btn_confirm_order).parent as View).visibility)

        val seller = detailsPage(2, 5001, isBuyer = false)
        // For the seller of 5001 the confirm section shows and the dispute button is gone.
        assertEquals(View.VISIBLE, (seller.findViewById<View>(R.id.btn_confirm_order).parent as View).visibility)
        assertEquals(View.GONE, seller.findViewById<View>(R.id.btn_raise_dispute).visibility)
    }

    @Test
    fun theHistoryListsTheStepsOfTheLoadedOrder() {
        // Adds a paid step to order 5001's history, so the list holds two steps.
        orders.orders.first { it.no == 5001L }.history.add("paid" to "2026-01-01T11:00:00.000Z")
        val main = mainScreenAs(1)
        val details = GlobalContext.get().let { OrderDetailsViewModel(it.get(), it.get()) }
        details.getOrderDetails(5001, true)
        // The history screen takes the times the view model loaded as its argument.
        val times = await { details.times.value }
        main.navHostFragment.navController.navigate(ActionToOrderProcessHistory(5001, times.toTypedArray()))
        // Ready once both steps are laid out; the second holds the added step.
        val list = await { main.findViewById<RecyclerView>(R.id.process_history_list)?.takeIf { it.childCount == 2 } }
        assertEquals("paid", list.getChildAt(1).findViewById<TextView>(R.id.process_step_title).text.toString())
    }

    @Test
    fun aPurchaseLinkOpensItsOrderDetails() {
        val app = RuntimeEnvironment.getApplication()
        MainScreenDriver.signIn(1)
        // The flag is cleared after signIn and before the activity is built from the link intent.
        app.getSharedPreferences("SHARED_PREF_KEY_CONFIG", 0).edit().putBoolean("KEY_CONFIG_FIRST_LAUNCH", false).commit()
        // The purchase path ends in the order number; the link starts MainActivity directly.
        val link = Intent(app, MainActivity::class.java).setData(Uri.parse("https://www.shop.example/my/purchase/5001"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val args = await { main.navHostFragment.navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.orderDetailsFragment }?.arguments }
        // The link opens order 5001's details as its buyer.
        assertEquals(listOf(5001L, true), listOf(args.getLong("orderNo"), args.getBoolean("isBuyer")))
    }

    /** Opens the app review sheet on the main screen, taps [choice] and returns when to ask next, once the sheet is gone. */
    private fun reviewPromptAnswered(choice: String): Long {
        val main = mainScreenAs(1)
        val nav = main.navHostFragment.navController
        nav.navigate(R.id.reviewFragment)
        val sheet = await { (main.navHostFragment.childFragmentManager.fragments.last() as? ReviewFragment)?.view }
        // The choice is found by its text among the sheet's semantics nodes.
        val button = await { MainScreenDriver.nodes(sheet).firstOrNull { choice in it.texts() } }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREF_KEY_APP", 0)
        // The write runs on the IO dispatcher: let it land before the looper closes the sheet and clears its view model.
        repeat(1000) { if (prefs.getLong("KEY_APP_REQUEST_REVIEW_TIMESTAMP", 0L) == 0L) Thread.sleep(10) }
        await { nav.currentDestination?.id?.takeIf { it != R.id.reviewFragment } }
        // Returns the stored time once it is no longer 0.
        return await { prefs.getLong("KEY_APP_REQUEST_REVIEW_TIMESTAMP", 0L).takeIf { it != 0L } }
    }

    @Test
    fun aLikeInTheReviewPromptAsksForAStoreReviewAndNeverAgain() {
        // Long.MAX_VALUE as the next time means the prompt never asks again.
        assertEquals(Long.MAX_VALUE, reviewPromptAnswered("I like it"))
    }

    @Test
    fun laterInTheReviewPromptAsksAgainInThirtyDays() {
        val next = reviewPromptAnswered("Later") - System.currentTimeMillis()
        // Subtracts now from the stored time; the 29 to 30 day window in milliseconds allows for
        // time passed since it was written.
        assertTrue("$next", next in 29L * 86_400_000..30L * 86_400_000)
    }

    @Test
    fun theSellerPicksASavedReceiverForTheShippingInfo() {
        val main = mainScreenAs(2)
        // Opens the shipping info for order 5001 with a payment amount of 3200 and no receiver
        // passed in.
        main.navHostFragment.navController.navigate(R.id.orderShippingInfoFragment, bundleOf("paymentAmount" to 3200, "orderNo" to 5001L))
        val list = await { main.findViewById<RecyclerView>(R.id.rv_receiver_info)?.takeIf { it.childCount == 2 } }
        // Row 1 is a saved receiver, shown by its name.
        assertTrue((list.getChildAt(1) as RadioButton).text.startsWith("Chen"))

        (list.getChildAt(1) as RadioButton).performClick()
        val form = (main.navHostFragment.childFragmentManager.fragments.last() as OrderShippingInfoFragment).viewModel
        // Picking the row fills the form's view model from that saved receiver.
        assertEquals("12", await { form.receivingId.value })
        assertEquals("Zhongshan Rd. 5", form.address.value)
        // Only the picked row ends up checked.
        await { (list.getChildAt(1) as RadioButton).takeIf { it.isChecked && !(list.getChildAt(0) as RadioButton).isChecked } }
    }

    @Test
    fun theReceiverTheOrderHasIsPreselectedWhenNameStreetAndAreaMatch() {
        val main = mainScreenAs(2)
        // The name and street carry extra spaces and the receiver id differs from the saved one,
        // yet saved row 1 is still preselected.
        val receiving = SellerReceiving(7, " Chen", "987654321", null, null, "886", 2, 201, "Zhongshan Rd. 5 ")
        main.navHostFragment.navController.navigate(R.id.orderShippingInfoFragment,
            bundleOf("paymentAmount" to 3200, "orderNo" to 5001L, "sellerReceiving" to receiving))
        val list = await { main.findViewById<RecyclerView>(R.id.rv_receiver_info)?.takeIf { it.childCount == 2 && (it.getChildAt(1) as RadioButton).isChecked } }
        assertTrue(!(list.getChildAt(0) as RadioButton).isChecked)
    }

    @Test
    fun theSellerConfirmsTheShippingInfoOfAnOrderThatIsNoExportOnceItsFormIsFilled() {
        val main = mainScreenAs(2)
        val receiving = SellerReceiving(7, "Chen", "987654321", null, listOf(Date("Jan 5", true, "2026-01-05")), "886", 2, 201, "Zhongshan Rd. 5")
        main.navHostFragment.navController.navigate(R.id.orderShippingInfoFragment, bundleOf("paymentAmount" to 3200, "orderNo" to 5001L,
            "sellerReceiving" to receiving, "pickUpDate" to "2026-01-05"))
        // Waits for the saved receiver to be preselected from the passed-in receiver.
        await { main.findViewById<RecyclerView>(R.id.rv_receiver_info)?.takeIf { it.childCount == 2 && (it.getChildAt(1) as RadioButton).isChecked } }

        // The confirm button enables once the form is filled.
        await { main.findViewById<Button>(R.id.confirm_button).takeIf { it.isEnabled } }.performClick()
        await { main.navHostFragment.navController.currentDestination?.id?.takeIf { it != R.id.orderShippingInfoFragment } }
        val sent = orders.orders.first { it.no == 5001L }.sellerReceiving!!
        // The server stores the saved receiver's id 12, the name, phone and pick-up date as sent.
        assertEquals(listOf("12", "Chen", "987654321", "2026-01-05"), listOf("user_receiving_id", "name", "phone", "pick_up_date").map { sent[it] })
    }

    @Test
    fun theSellerAgreesToTheExportTermsAndConfirmsTheShippingInfo() {
        val main = mainScreenAs(2)
        val receiving = SellerReceiving(7, "Chen", "987654321", null, listOf(Date("Jan 5", true, "2026-01-05")), "886", 2, 201, "Zhongshan Rd. 5")
        main.navHostFragment.navController.navigate(R.id.orderShippingInfoFragment, bundleOf("paymentAmount" to 3200, "orderNo" to 5001L,
            "sellerReceiving" to receiving, "pickUpDate" to "2026-01-05", "exportData" to Export(true, "formal", null, null, null, "ID")))
        await { main.findViewById<RecyclerView>(R.id.rv_receiver_info)?.takeIf { it.childCount == 2 && (it.getChildAt(1) as RadioButton).isChecked } }

        val screen = (main.navHostFragment.childFragmentManager.fragments.last() as OrderShippingInfoFragment).requireView()
        // The terms checkbox must be shown and enabled before it is ticked.
        await { screen.findViewById<CheckBox>(R.id.check_box).takeIf { it.isShown && it.isEnabled } }.performClick()
        await { screen.findViewById<Button>(R.id.confirm_button).takeIf { it.isEnabled } }.performClick()
        await { main.navHostFragment.navController.currentDestination?.id?.takeIf { it != R.id.orderShippingInfoFragment } }
        val sent = orders.orders.first { it.no == 5001L }.sellerReceiving!!
        // An export order also sends its identification type.
        assertEquals(listOf("12", "Chen", "2026-01-05", "ID"), listOf("user_receiving_id", "name", "pick_up_date", "identification_type").map { sent[it] })
    }
}
