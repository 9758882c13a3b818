package com.ralverex.popchillapp.ui.main.my

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.TestRalveRexApp
import androidx.compose.ui.semantics.SemanticsNode
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.nodes
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.MainScreenDriver.waitUntil
import com.ralverex.popchillapp.ui.main.views.MainActivity
import com.ralverex.popchillapp.ui.product.views.RelistFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import backend.ClosetArea
import backend.SearchArea
import android.widget.TextView
import com.ralverex.popchillapp.ui.product.views.ProductMenuFragment
import org.robolectric.shadows.ShadowToast
import unnamed.FragmentProductMenuBinding
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.AccountCache

/**
 * My products: the my tab opens my products by status, a keyword finds mine, a row or found card
 * takes a product off sale or deletes it after asking, and a product opens its page, whose menu sets
 * it as featured and withdraws it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestRalveRexApp::class)
class MyProductsJobTest {

    /** User 1's main screen on my products, tapped from the my tab. */
    private fun myProducts(): MainActivity {
        val main = mainScreenAs(1)
        var waited = 0
        while (AccountCache(main).getUserData() == null && waited++ < 200) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_account
        main.awaitNode("我的商品", at = R.id.nav_account).click()
        return main
    }

    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    /** The control [label] on the row (or found card) that shows [title]. */
    private fun MainActivity.inRow(title: String, label: String): SemanticsNode {
        val top = awaitNode(title).boundsInRoot.top
        return await { nodes(window.decorView).firstOrNull { label in it.texts() && it.boundsInRoot.top == top } }
    }

    /** Answers the question that shows [question]: yes, or cancel. */
    private fun answer(question: String, yes: Boolean = true) {
        val dialog = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals(question, dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(if (yes) AlertDialog.BUTTON_POSITIVE else AlertDialog.BUTTON_NEGATIVE).performClick()
    }

    /** Closes the dialog that shows the server's refusal [message], once it shows. */
    private fun refused(message: String) {
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && message in nodes(it.window!!.decorView).flatMap { n -> n.texts() } } }
        nodes(dialog.window!!.decorView).first { "OK" in it.texts() }.click()
        await { !dialog.isShowing }
    }

    private fun MainActivity.shows(text: String) = text in nodes(window.decorView).flatMap { it.texts() }

    /** The product menu of the page shown, once its sheet is up. */
    private fun MainActivity.menu(): ProductMenuFragment {
        awaitNode("⋯", at = R.id.productFragment).click()
        return await { navHostFragment.childFragmentManager.fragments.filterIsInstance<ProductMenuFragment>().lastOrNull()?.takeIf { it.dialog?.isShowing == true } }
    }

    @Test
    fun myProductsListMineAndAKeywordSearchFindsTheMatchingOneWhichIsTakenOffSale() {
        val main = myProducts()
        main.awaitNode("上架中 2", at = R.id.myProductsFragment)
        main.awaitNode("Red wool coat TWD 3,200")

        main.awaitNode("搜尋我的商品").config[SemanticsActions.OnClick].action!!.invoke()
        val field = main.awaitNode("搜尋我的商品", at = R.id.myProductsSearchFragment)
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("bag"))
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        main.awaitNode("Black leather bag TWD 5,400")
        assertFalse(main.shows("Red wool coat TWD 3,200"))
        // The found card takes the bag off sale after telling what that means; found again, it offers it no more.
        main.inRow("Black leather bag TWD 5,400", "下架").click()
        answer("下架後買家將看不到這個商品，你可以隨時重新上架。")
        waitUntil { BackendServer.shared.area<SearchArea>().products.single { it.id == 102L }.status == "stop_selling" }
        await { main.shows("Black leather bag TWD 5,400") && !main.shows("下架") }
        // A found card opens the product's page; back on my products, the tabs count it off sale.
        main.awaitNode("Black leather bag TWD 5,400").click()
        main.awaitNode("Put back on sale", at = R.id.productFragment)
        main.onBackPressedDispatcher.onBackPressed()
        main.awaitNode("上架中 1", at = R.id.myProductsFragment)
        main.awaitNode("已下架 1")
    }

    @Test
    fun aProductTakenOffSaleOpensFromItsTabAndIsPutBackOnSale() {
        val coat = BackendServer.shared.area<SearchArea>().products.single { it.id == 101L }.apply { status = "stop_selling" }
        val main = myProducts()
        main.awaitNode("已下架 1", at = R.id.myProductsFragment).click()
        main.awaitNode("Red wool coat TWD 3,200").click()
        main.awaitNode("Put back on sale", at = R.id.productFragment).click()
        val sheet = await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<RelistFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        await { nodes(sheet.window!!.decorView).firstOrNull { "Put back on sale" in it.texts() } }.click()
        waitUntil { coat.status == "selling" }
    }

    @Test
    fun aRowTakesItsProductOffSaleAndAnotherRowDeletesItsProduct() {
        val products = BackendServer.shared.area<SearchArea>().products
        val main = myProducts()
        main.awaitNode("上架中 2", at = R.id.myProductsFragment)
        main.inRow("Red wool coat TWD 3,200", "下架").click()
        answer("確定要下架這個商品嗎？")
        main.awaitNode("上架中 1")
        main.awaitNode("已下架 1")
        assertEquals("stop_selling", products.single { it.id == 101L }.status)
        // The tab on sale no longer lists it.
        await { main.shows("Black leather bag TWD 5,400") && !main.shows("Red wool coat TWD 3,200") }

        main.inRow("Black leather bag TWD 5,400", "刪除").click()
        answer("確定要刪除這個商品嗎？刪除後無法復原。")
        main.awaitNode("上架中 0")
        assertTrue(products.none { it.id == 102L })
        await { !main.shows("Black leather bag TWD 5,400") }
    }

    @Test
    fun aProductOpenedFromMyProductsIsSetAsFeaturedAndWithdrawnFromItsMenu() {
        val featured = BackendServer.shared.area<ClosetArea>().featured
        val main = myProducts()
        main.awaitNode("Red wool coat TWD 3,200", at = R.id.myProductsFragment).click()
        main.menu().binding!!.run {
            assertEquals("Set as featured", tvFeaturedText())
            llFeaturedProduct.performClick()
        }
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "主打商品設定成功" } }
        assertEquals(listOf(101L), featured[1])

        // Opened again, the page knows it featured from the seller's featured products.
        main.onBackPressedDispatcher.onBackPressed()
        main.awaitNode("Red wool coat TWD 3,200", at = R.id.myProductsFragment).click()
        main.menu().binding!!.run {
            assertEquals("Withdraw from featured", tvFeaturedText())
            llFeaturedProduct.performClick()
        }
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "主打商品已移除" } }
        assertEquals(emptyList<Long>(), featured[1])
    }

    /**
     * A question cancelled sends nothing; a product the server will not delete (sold meanwhile)
     * stays, and its message shows; a product off sale is not featured, and a featured call that
     * fails shows its failure.
     */
    @Test
    fun aCancelledQuestionAndTheServersRefusalsChangeNothing() {
        val server = BackendServer.shared
        val products = server.area<SearchArea>().products
        val main = myProducts()
        main.inRow("Red wool coat TWD 3,200", "下架").click()
        answer("確定要下架這個商品嗎？", yes = false)
        products.single { it.id == 102L }.status = "sold_out"
        main.inRow("Black leather bag TWD 5,400", "刪除").click()
        answer("確定要刪除這個商品嗎？刪除後無法復原。")
        refused("The product cannot be deleted")
        assertEquals(listOf("selling", "sold_out"), listOf(101L, 102L).map { no -> products.single { it.id == no }.status })
        assertFalse("POST updateProductStatus" in server.received)

        products.single { it.id == 101L }.status = "stop_selling"
        main.awaitNode("Red wool coat TWD 3,200").click()
        main.awaitNode("Put back on sale", at = R.id.productFragment)
        main.menu().binding!!.llFeaturedProduct.performClick()
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Only a product on sale can be featured" } }
        server.failures["addFeaturedProduct"] = 500
        main.menu().binding!!.llFeaturedProduct.performClick()
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "HTTP 500" } }
        assertTrue(server.area<ClosetArea>().featured[1].isNullOrEmpty())
    }

    /** A product sold meanwhile is taken off sale neither from its row nor from its found card: each shows the server's message. */
    @Test
    fun offSaleRefusalsOfARowAndAFoundCardShowTheServersMessage() {
        val coat = BackendServer.shared.area<SearchArea>().products.single { it.id == 101L }
        val main = myProducts()
        main.awaitNode("Red wool coat TWD 3,200", at = R.id.myProductsFragment)
        coat.status = "sold_out"
        main.inRow("Red wool coat TWD 3,200", "下架").click()
        answer("確定要下架這個商品嗎？")
        refused("The product cannot change to stop_selling")

        coat.status = "selling"
        main.awaitNode("搜尋我的商品").click()
        val field = main.awaitNode("搜尋我的商品", at = R.id.myProductsSearchFragment)
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("coat"))
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        main.awaitNode("Red wool coat TWD 3,200")
        coat.status = "sold_out"
        main.inRow("Red wool coat TWD 3,200", "下架").click()
        answer("下架後買家將看不到這個商品，你可以隨時重新上架。")
        refused("The product cannot change to stop_selling")
        assertEquals("sold_out", coat.status)
    }

    private fun FragmentProductMenuBinding.tvFeaturedText() = llFeaturedProduct.findViewById<TextView>(R.id.tv_featured_product).text.toString()
}
