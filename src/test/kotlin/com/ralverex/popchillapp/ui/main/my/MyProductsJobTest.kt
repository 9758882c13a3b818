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
import org.junit.Assert.assertEquals
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import backend.SearchArea
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.AccountCache

/** J22, my products: the my tab opens my products by status, a keyword finds mine, and a product opens its page. */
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

    @Test
    fun myProductsListMineAndAKeywordSearchFindsTheMatchingOne() {
        val main = myProducts()
        main.awaitNode("上架中 2", at = R.id.myProductsFragment)
        main.awaitNode("Red wool coat TWD 3,200")

        main.awaitNode("搜尋我的商品").config[SemanticsActions.OnClick].action!!.invoke()
        val field = main.awaitNode("搜尋我的商品", at = R.id.myProductsSearchFragment)
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("bag"))
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        main.awaitNode("Black leather bag TWD 5,400")
        assertFalse("Red wool coat TWD 3,200" in nodes(main.window.decorView).flatMap { it.texts() })
        // A found card opens the product's page.
        main.awaitNode("Black leather bag TWD 5,400").click()
        main.awaitNode("Black leather bag", at = R.id.productFragment)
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
    fun aProductTakenOffSaleMovesToTheNotSellingTab() {
        val main = mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.myProductsFragment)
        main.awaitNode("上架中 2", at = R.id.myProductsFragment)
        main.navHostFragment.navController.currentBackStackEntry!!.savedStateHandle["PRODUCT_MENU_ACTION_KEY"] = "offShelf" to 101L
        var waited = 0
        while (ShadowDialog.getLatestDialog()?.isShowing != true && waited++ < 200) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        main.awaitNode("上架中 1")
        main.awaitNode("已下架 1")
        assertEquals("stop_selling", BackendServer.shared.area<SearchArea>().products.single { it.id == 101L }.status)
    }
}
