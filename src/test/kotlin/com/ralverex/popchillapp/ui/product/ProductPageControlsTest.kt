/*
 * Drives product pages in the main screen for user 1, tapping controls and checking both the UI
 * and the shared BackendServer's areas. page navigates to a product and waits for its title, and
 * the sheet and nodeIn helpers wait until a dialog fragment shows or holds a text. Tests that
 * change server data undo it in finally, because the server object is shared and later tests rely
 * on its counts and statuses. Which buttons appear depends on the user: user 1 sells products 101
 * and 102 and is a buyer of 103 and 104.
 */
package com.ralverex.popchillapp.ui.product

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import backend.BargainArea
import backend.ProductArea
import backend.SearchArea
import backend.SharingArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.nodes
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.listing.ListProductActivity
import com.ralverex.popchillapp.ui.main.views.MainActivity
import com.ralverex.popchillapp.ui.product.views.DeleteListingFragment
import com.ralverex.popchillapp.ui.product.views.ProductCommentFragment
import com.ralverex.popchillapp.ui.product.views.ProductLikesFragment
import com.ralverex.popchillapp.ui.product.views.ProductMenuFragment
import com.ralverex.popchillapp.ui.product.views.ProductReportFragment
import com.ralverex.popchillapp.ui.product.views.ProductShopRuleFragment
import com.ralverex.popchillapp.ui.product.views.RelistFragment
import com.ralverex.popchillapp.ui.product.views.ShareProductFragment
import com.ralverex.popchillapp.ui.product.views.SoldOutDialogFragment
import directions.ActionToProductDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The product page's controls tapped on the page in the main screen: its sheets, the bargain offer and the seller's actions. */
@RunWith(RobolectricTestRunner::class)
class ProductPageControlsTest {
    /**
     * One server instance for every test, so each test that changes it must restore it.
     */
    private val server = BackendServer.shared

    /** [userId]'s main screen on the page of [productNo], once it shows the product. */
    private fun page(userId: Int, productNo: Long): MainActivity {
        val main = mainScreenAs(userId)
        main.navHostFragment.navController.navigate(ActionToProductDetail(productNo))
        // Looks the title up in SearchArea, so the wait ends only once the page shows this
        // product. first throws if the server holds no product with that number.
        main.awaitNode(server.area<SearchArea>().products.first { it.id == productNo }.title, at = R.id.productFragment)
        return main
    }

    /**
     * The !! fails the test if the node has no click action.
     */
    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    /** The sheet of type [F] once its dialog shows. */
    private inline fun <reified F : DialogFragment> MainActivity.sheet(): F =
        await { navHostFragment.childFragmentManager.fragments.filterIsInstance<F>().lastOrNull()?.takeIf { it.dialog?.isShowing == true } }

    /** The node of [sheet]'s compose content that shows [text]. */
    private fun nodeIn(sheet: DialogFragment, text: String): SemanticsNode =
        await { nodes(sheet.requireDialog().window!!.decorView).firstOrNull { text in it.texts() } }

    /**
     * Flattens the texts of every compose node under the window, used to check which buttons the
     * page shows.
     */
    private fun pageTexts(main: MainActivity) = nodes(main.window.decorView).flatMap { it.texts() }

    @Test
    fun aCommentPostedInTheSheetCountsOnThePage() {
        val comments = server.area<ProductArea>().comments
        val main = page(1, 104)
        // Expects product 104 to start with no comments, which holds only while other tests remove
        // the comments they post.
        main.awaitNode("Comments (0)").click()
        val sheet = main.sheet<ProductCommentFragment>()
        sheet.binding!!.editKeyword.setText("Is it lined?")
        sheet.binding!!.btnSend.performClick()
        try {
            await { texts(sheet.requireView()).takeIf { "Is it lined?" in it } }
            // Closes the comment sheet so the page below shows again with its updated count.
            main.navHostFragment.navController.popBackStack()
            main.awaitNode("Comments (1)", at = R.id.productFragment)
        } finally {
            // Removes by text, so the server ends as it started even if a wait above throws.
            comments.removeIf { it.text == "Is it lined?" }
        }
    }

    @Test
    fun aBuyerReportsTheProductThroughItsMenu() {
        val main = page(1, 103)
        main.awaitNode("⋯").click()
        val menu = main.sheet<ProductMenuFragment>()
        // A buyer's menu hides the edit row.
        assertEquals(View.GONE, menu.binding!!.llEditProduct.visibility)
        menu.binding!!.llReport.performClick()

        val report = main.sheet<ProductReportFragment>()
        // Row 0 is the reason whose id is 1, as the check below expects.
        await { report.binding!!.rvReasons.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        report.binding!!.fblSubmit.performClick()
        try {
            // Waits until user 1's reports on 103 hold exactly that one reason; a second report
            // would keep the list from matching.
            await { server.area<ProductArea>().reports.filter { it.productNo == 103L && it.userId == 1 }.map { it.reasonId }.takeIf { it == listOf(1) } }
        } finally {
            // Drops every report on 103, so a later test sees none.
            server.area<ProductArea>().reports.removeIf { it.productNo == 103L }
        }
    }

    @Test
    fun theMenusShareCountsTheShareAndOffersTheLink() {
        val main = page(1, 103)
        main.awaitNode("⋯").click()
        main.sheet<ProductMenuFragment>().binding!!.llShareProduct.performClick()
        val sheet = main.sheet<ShareProductFragment>()
        nodeIn(sheet, "Share the link").click()
        // The main screen asked for the notification permission first.
        val chooser = await { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER } }
        @Suppress("DEPRECATION")
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://www.shop.example/product/103?t=Android_share", sent.getStringExtra(Intent.EXTRA_TEXT))
        // shares is keyed by user id; user 1 has shared only product 103.
        assertEquals(listOf(103L), server.area<SharingArea>().shares[1])
    }

    @Test
    fun theLikesListShowsWhoLikesTheProduct() {
        val main = page(1, 104)
        main.awaitNode("Like (25)").click()
        // Waits until user 1 is in the server's like set for 104 before the list is opened.
        await { server.area<ProductArea>().likes[104L]?.takeIf { 1 in it } }
        try {
            main.awaitNode("Likes").click()
            val sheet = main.sheet<ProductLikesFragment>()
            await { texts(sheet.requireView()).takeIf { "amy" in it } }
        } finally {
            // Removes the whole entry for 104, not just user 1.
            server.area<ProductArea>().likes.remove(104L)
        }
    }

    @Test
    fun theCommonQuestionsOpenTheShopRulesAtTheirSection() {
        val main = page(1, 103)
        main.awaitNode("常見問題").click()
        val rules = main.sheet<ProductShopRuleFragment>().binding!!
        assertEquals("常見問題", rules.vToolbar.tvTitle.text.toString())
        assertEquals(View.VISIBLE, rules.llQa.root.visibility)
    }

    @Test
    fun aBuyersOfferFromThePageReachesTheSeller() {
        val main = page(1, 103)
        main.awaitNode("議價").click()
        // Enters the price through the field's SetText semantics action, as typing would.
        main.awaitNode("出價金額", at = R.id.bargainRecordFragment).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1500"))
        main.awaitNode("出價").click()
        // Only a bargain that already holds an offer counts, so an empty record made on opening
        // the screen is skipped.
        val bargain = await { server.area<BargainArea>().bargains.firstOrNull { it.productNo == 103L && it.buyerId == 1 && it.items.isNotEmpty() } }
        assertEquals(listOf(1500), bargain.items.map { it.price })
        // User 2 sells 103, and the bargain names them as seller.
        assertEquals(2, bargain.sellerId)
    }

    @Test
    fun theServersRefusalsShowTheirMessageOnTheBargainAndTheSoldOutSheet() {
        val main = page(1, 103)
        main.awaitNode("議價").click()
        fun offer(price: String) {
            main.awaitNode("出價金額", at = R.id.bargainRecordFragment).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(price))
            main.awaitNode("出價").click()
        }
        offer("1500")
        // Kept so the check below can show that the refused offers left it unchanged.
        val bargain = await { server.area<BargainArea>().bargains.firstOrNull { it.productNo == 103L && it.buyerId == 1 && it.items.isNotEmpty() } }
        // Below the range (900 to 1800), then a second offer before the seller answers.
        offer("100")
        main.awaitNode("The offer must be between 900 and 1800.")
        offer("1400")
        main.awaitNode("Wait for the other side's answer.")
        // Neither refused offer was added: the items still hold only the first price.
        assertEquals(listOf(1500), bargain.items.map { it.price })

        // The seller's product was sold meanwhile: the sheet stays with the server's message.
        val product = server.area<SearchArea>().products.first { it.id == 101L }
        // Product 101 is user 1's own, so the page offers the seller's sold-out button.
        main.navHostFragment.navController.navigate(ActionToProductDetail(101))
        main.awaitNode("Mark as sold out", at = R.id.productFragment).click()
        val sheet = main.sheet<SoldOutDialogFragment>()
        // Changed after the sheet opened, so the sheet still offers the action and the server's
        // refusal comes back on the tap.
        product.status = "sold_out"
        try {
            nodeIn(sheet, "Mark as sold out").click()
            nodeIn(sheet, "The product cannot change to sold_out")
            assertEquals(true, sheet.dialog?.isShowing)
        } finally {
            // Back to selling so the other tests of 101 find it on sale.
            product.status = "selling"
        }
    }

    @Test
    fun theSellerEditsTheProductInTheListingFormFromThePageAndFromItsMenu() {
        val main = page(1, 101)
        val edit = main.awaitNode("Edit product")
        // A buyer's buttons are not the seller's.
        assertFalse("議價" in pageTexts(main))
        edit.click()
        // Skips started intents without an explicit component, up to the first one that targets an
        // activity.
        val fromPage = await { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component != null } }
        assertEquals(ListProductActivity::class.java.name, fromPage.component!!.className)
        // Defaults to -1 so a missing extra fails the check.
        assertEquals(101L, fromPage.getLongExtra("productNo", -1))

        main.awaitNode("⋯").click()
        main.sheet<ProductMenuFragment>().binding!!.llEditProduct.performClick()
        val fromMenu = await { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component != null } }
        assertEquals(ListProductActivity::class.java.name, fromMenu.component!!.className)
        assertEquals(101L, fromMenu.getLongExtra("productNo", -1))
    }

    @Test
    fun theSellerMarksTheProductSoldOut() {
        val product = server.area<SearchArea>().products.first { it.id == 101L }
        val main = page(1, 101)
        main.awaitNode("Mark as sold out").click()
        nodeIn(main.sheet<SoldOutDialogFragment>(), "Mark as sold out").click()
        try {
            // The server's status changes, not just the page.
            await { product.status == "sold_out" }
            // The page reloads: a sold product is neither sold out again nor deleted.
            await { pageTexts(main).takeIf { "Edit product" in it && "Mark as sold out" !in it && "Delete listing" !in it } }
        } finally {
            // Restores the status even if the page check fails.
            product.status = "selling"
        }
    }

    @Test
    fun theSellerPutsAProductTakenOffSaleBackOnSale() {
        val product = server.area<SearchArea>().products.first { it.id == 102L }
        // Set before the page opens, so it loads as taken off sale and shows the relist button.
        product.status = "stop_selling"
        try {
            val main = page(1, 102)
            main.awaitNode("Put back on sale").click()
            nodeIn(main.sheet<RelistFragment>(), "Put back on sale").click()
            await { product.status == "selling" }
            // Once relisted, the page offers the selling actions again.
            main.awaitNode("Mark as sold out", at = R.id.productFragment)
        } finally {
            product.status = "selling"
        }
    }

    @Test
    fun theSellerDeletesTheListingAndItsPageCloses() {
        val products = server.area<SearchArea>().products
        val product = products.first { it.id == 102L }
        val main = page(1, 102)
        main.awaitNode("Delete listing").click()
        nodeIn(main.sheet<DeleteListingFragment>(), "Delete listing").click()
        try {
            await { products.none { it.id == 102L } }
            // When there is no current destination, the id is null and takeIf returns null, so the
            // wait continues. It ends only on a destination that is neither the page nor the
            // delete sheet.
            await { main.navHostFragment.navController.currentDestination?.id.takeIf { it != R.id.productFragment && it != R.id.deleteListingFragment } }
        } finally {
            // Re-adds the product only if it was removed, so it is never listed twice; it goes to
            // the end of the list.
            if (products.none { it.id == 102L }) products.add(product)
        }
    }
}
