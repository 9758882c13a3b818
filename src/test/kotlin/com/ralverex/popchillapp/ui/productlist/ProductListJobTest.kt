package com.ralverex.popchillapp.ui.productlist

import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.os.bundleOf
import backend.BackendServer
import backend.UserArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.nodes
import com.ralverex.popchillapp.ui.MainScreenDriver.open
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.coupon.views.AvailableCouponsFragment
import com.ralverex.popchillapp.ui.product.ProductFragment
import com.ralverex.popchillapp.ui.productlist.views.ProductListComposeFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ProductModelFactory

/** J9, the product list screen on the stand-in's lists: a coupon's products, the saved products. */
@RunWith(RobolectricTestRunner::class)
class ProductListJobTest {
    private val server = BackendServer.shared

    private fun shownProducts(list: ProductListComposeFragment, last: String) =
        await { texts(list.requireView()).takeIf { last in it } }.filter { it.endsWith("coat") || it.endsWith("bag") }

    @Test
    fun aCouponsApplicableProductsAreItsSellersProductsFromItsMinimumSpend() {
        OkHttpClient().newCall(
            Request.Builder().url(server.baseUrl + "createSellerCoupon").header("Authorization", "Bearer ${server.signIn(2)}")
                .post("""{"name":"Spring treat","discount_type":"amount","discount_amount":100,"min_amount":1000,"started_at":"2026-12-01","ended_at":"2026-12-31"}"""
                    .toRequestBody("application/json".toMediaType())).build(),
        ).execute().close()
        val main = mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.action_global_to_available_coupons, bundleOf("authToken" to 103L, "userId" to 1800))

        fun sheetNode(text: String) = await {
            main.navHostFragment.childFragmentManager.fragments.filterIsInstance<AvailableCouponsFragment>().firstOrNull()?.dialog
                ?.let { dialog -> nodes(dialog.window!!.decorView).firstOrNull { text in it.texts() } }
        }
        sheetNode("Spring treat").config[SemanticsActions.OnClick].action!!.invoke()
        sheetNode("適用商品").config[SemanticsActions.OnClick].action!!.invoke()

        val list = await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<ProductListComposeFragment>().lastOrNull()?.takeIf { it.view != null } }
        // Seller 2 sells the coat at 1800 and the bag at 900, below the coupon's minimum.
        assertEquals(listOf("Blue denim coat"), shownProducts(list, "Blue denim coat"))
    }

    @Test
    fun theSavedListShowsTheSavedProductsAndOpensOne() {
        server.area<UserArea>().users.getValue(1).savedProducts.addAll(listOf(104L, 101L))
        val main = mainScreenAs(1)
        val list = main.open<ProductListComposeFragment>(ProductModelFactory.createLod("saved"))
        assertEquals(listOf("Red wool coat", "Red canvas bag"), shownProducts(list, "Red canvas bag"))

        main.awaitNode("Red canvas bag").config[SemanticsActions.OnClick].action!!.invoke()

        val product = await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<ProductFragment>().lastOrNull() }
        assertEquals(104L, product.requireArguments().getLong("productNo"))
    }
}
