/*
 * Screen tests of the product list flows against the shared BackendServer. Each test opens the
 * main screen as user 1 or signs in, reaches a list by navigation, by a deep link or by an intent
 * extra, and waits for its texts before asserting on them. shownProducts narrows the shown texts
 * to names ending in coat or bag in display order. Taps on Compose rows go through their semantics
 * click actions rather than touch events.
 */
package com.ralverex.popchillapp.ui.productlist

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.SearchArea
import backend.UserArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.nodes
import com.ralverex.popchillapp.ui.MainScreenDriver.open
import com.ralverex.popchillapp.ui.MainScreenDriver.signIn
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.coupon.views.AvailableCouponsFragment
import com.ralverex.popchillapp.ui.main.views.MainActivity
import com.ralverex.popchillapp.ui.product.ProductFragment
import com.ralverex.popchillapp.ui.productlist.views.ProductEventListFragment
import com.ralverex.popchillapp.ui.productlist.views.ProductListComposeFragment
import com.ralverex.popchillapp.ui.productlist.views.ScoredProductsFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ProductModelFactory
import java.time.Instant

/** The product list screen on the stand-in's lists: a coupon's products, the saved products, a collection's and a category's links. */
@RunWith(RobolectricTestRunner::class)
class ProductListJobTest {
    /**
     * One backend instance is used by all tests, so data added to it here is visible to tests that
     * run later.
     */
    private val server = BackendServer.shared

    /**
     * Waits until the last expected name is among the view's texts, so the list has loaded that
     * far, then keeps only coat and bag names in the order they are shown.
     */
    private fun shownProducts(list: ProductListComposeFragment, last: String) =
        await { texts(list.requireView()).takeIf { last in it } }.filter { it.endsWith("coat") || it.endsWith("bag") }

    @Test
    fun aCouponsApplicableProductsAreItsSellersProductsFromItsMinimumSpend() {
        // Creates a coupon as seller 2 through the server's HTTP API, using a bearer token from
        // signing in. The coupon takes an amount of 100 off with a minimum spend of 1000. The
        // response is only closed.
        OkHttpClient().newCall(
            Request.Builder().url(server.baseUrl + "createSellerCoupon").header("Authorization", "Bearer ${server.signIn(2)}")
                .post("""{"name":"Spring treat","discount_type":"amount","discount_amount":100,"min_amount":1000,"started_at":"2026-12-01","ended_at":"2026-12-31"}"""
                    .toRequestBody("application/json".toMediaType())).build(),
        ).execute().close()
        val main = mainScreenAs(1)
        // The available-coupons sheet is opened through a global action, with its arguments passed
        // as a bundle.
        main.navHostFragment.navController.navigate(R.id.action_global_to_available_coupons, bundleOf("authToken" to 103L, "userId" to 1800))

        // Finds the coupons sheet through the nav host's child fragments, then the first semantics
        // node in its dialog window whose texts include the given text. The result only comes back
        // once both the sheet and the node exist.
        fun sheetNode(text: String) = await {
            main.navHostFragment.childFragmentManager.fragments.filterIsInstance<AvailableCouponsFragment>().firstOrNull()?.dialog
                ?.let { dialog -> nodes(dialog.window!!.decorView).firstOrNull { text in it.texts() } }
        }
        // First the coupon row is clicked, then its applicable-products entry.
        sheetNode("Spring treat").config[SemanticsActions.OnClick].action!!.invoke()
        sheetNode("適用商品").config[SemanticsActions.OnClick].action!!.invoke()

        // lastOrNull takes the newest product list fragment, and takeIf waits until its view has
        // been created.
        val list = await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<ProductListComposeFragment>().lastOrNull()?.takeIf { it.view != null } }
        // Seller 2 sells the coat at 1800 and the bag at 900, below the coupon's minimum.
        assertEquals(listOf("Blue denim coat"), shownProducts(list, "Blue denim coat"))

        // A product tapped there opens the scored products at it, the stand-in's others after it by their score.
        main.awaitNode("Blue denim coat").config[SemanticsActions.OnClick].action!!.invoke()
        // Tapping a product opens the scored products screen. The newest such fragment is waited
        // for, just as the list was.
        val scored = await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<ScoredProductsFragment>().lastOrNull()?.takeIf { it.view != null } }
        // The wait ends once more than the tapped product is in the adapter. Then the full order
        // is checked: the tapped 103 first, then the rest in the order the server scores them.
        assertEquals(listOf("103", "102", "104", "101"), await { scored.adapter.currentList.map { it.no }.takeIf { it.size > 1 } })
        assertTrue("Blue denim coat" in texts(scored.requireView()))
    }

    @Test
    fun aCategoryWithoutSubCategoriesOpensItsProductsNewestFirst() {
        val main = mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.exploreCategoryListFragment)
        // Waits for the recycler that shows the named text; the next lines click that recycler's
        // first row.
        fun row(name: String) = await { main.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { name in texts(it) } }
        row("女裝").getChildAt(0).performClick()
        row("外套").getChildAt(0).performClick()

        val list = await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<ProductListComposeFragment>().lastOrNull()?.takeIf { it.view != null } }
        // This category holds two coats, with the blue one first in the newest-first order.
        assertEquals(listOf("Blue denim coat", "Red wool coat"), shownProducts(list, "Red wool coat"))
        // The category name also shows on the list screen.
        assertTrue("外套" in texts(list.requireView()))
    }

    @Test
    fun collectionAndCategoryLinksHandedToTheMainScreenOpenTheirLists() {
        val app = RuntimeEnvironment.getApplication()
        // Signs in directly and clears the first-launch flag before MainActivity is built.
        signIn(1)
        app.getSharedPreferences("SHARED_PREF_KEY_CONFIG", 0).edit().putBoolean("KEY_CONFIG_FIRST_LAUNCH", false).commit()
        // Here the link reaches the activity as the app_link extra, not as intent data.
        val link = Intent(app, MainActivity::class.java).putExtra("app_link", "shopapp://collection/1001")
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // A collection link opens the event list fragment rather than the compose list.
        val event = await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<ProductEventListFragment>().lastOrNull()?.view }
        // The stand-in's collection 1001 holds the blue coat, then the red one.
        assertEquals(listOf("Coats of the season", "Blue denim coat", "Red wool coat"),
            await { texts(event).filter { it.startsWith("Coats") || it.endsWith("coat") }.takeIf { it.size == 3 } })

        // A second link goes through the nav controller's deep-link navigation and opens category
        // 10's list.
        main.navHostFragment.navController.navigate(Uri.parse("ralverex://category/10"))
        val list = await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<ProductListComposeFragment>().lastOrNull()?.takeIf { it.view != null } }
        assertEquals(listOf("Blue denim coat", "Red wool coat"), shownProducts(list, "Red wool coat"))
    }

    @Test
    @Config(qualifiers = "h6000dp") // every row of the list on the screen
    fun aCategoryOfMoreProductsThanAPageShowsThemAll() {
        // 20 scarves in a category of their own, newest first: a page of 15, then the last 5.
        val scarves = (1..20).map {
            // Scarf i gets number 900 + i and a creation time i minutes after a fixed base. Higher
            // numbers are therefore newer, and the newest-first list reads Scarf 20 down to Scarf
            // 1.
            SearchArea.Product(900L + it, "Scarf $it", 1, "Acne", 99, 3, 1, 1000, 1, "TW", false,
                Instant.parse("2024-01-01T00:00:00Z").plusSeconds(60L * it), 0, 0x808080)
        }
        val products = server.area<SearchArea>().products
        products.addAll(scarves)
        try {
            val main = mainScreenAs(1)
            main.navHostFragment.navController.navigate(Uri.parse("ralverex://category/99"))
            val list = await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<ProductListComposeFragment>().lastOrNull()?.takeIf { it.view != null } }
            // Waiting for Scarf 1 means the last 5, which come after the first page of 15, have
            // loaded as well.
            assertEquals((20 downTo 1).map { "Scarf $it" },
                await { texts(list.requireView()).filter { it.startsWith("Scarf") }.takeIf { "Scarf 1" in it } })
        } finally {
            // The scarves are removed even when an assertion fails, because the shared server
            // would otherwise keep them for later tests.
            products.removeAll(scarves)
        }
    }

    @Test
    fun theSavedListShowsTheSavedProductsAndOpensOne() {
        // Products 104 and 101 are added to user 1's saved products on the server before the list
        // opens.
        server.area<UserArea>().users.getValue(1).savedProducts.addAll(listOf(104L, 101L))
        val main = mainScreenAs(1)
        // The saved list is opened through the direction that ProductModelFactory.createLod
        // returns for "saved".
        val list = main.open<ProductListComposeFragment>(ProductModelFactory.createLod("saved"))
        assertEquals(listOf("Red wool coat", "Red canvas bag"), shownProducts(list, "Red canvas bag"))

        main.awaitNode("Red canvas bag").config[SemanticsActions.OnClick].action!!.invoke()

        val product = await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<ProductFragment>().lastOrNull() }
        // The product screen receives the tapped product's number, 104, as its productNo argument.
        assertEquals(104L, product.requireArguments().getLong("productNo"))
    }
}
