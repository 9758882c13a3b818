package com.ralverex.popchillapp.ui.product

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import backend.ProductArea
import backend.SearchArea
import backend.UserArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.open
import com.ralverex.popchillapp.ui.MainScreenDriver.searchProducts
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.main.views.MainActivity
import com.ralverex.popchillapp.ui.product.views.MediaViewerFragment
import com.ralverex.popchillapp.ui.product.views.ProductCommentFragment
import directions.ActionToProductDetail
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The product page opened in the main screen against the backend stand-in; its photo opens the
 * media viewer; a product that cannot load says why and can be retried.
 */
@RunWith(RobolectricTestRunner::class)
class ProductPageJobTest {

    @Test
    fun thePageShowsTheProductALikeReachesTheStandInAndItsCommentsOpenTheSheet() {
        val main = mainScreenAs(1)
        val page = main.open<ProductFragment>(ActionToProductDetail(101))
        val shown = MainScreenDriver.await { MainScreenDriver.texts(page.requireView()).takeIf { "Red wool coat" in it } }
        assertEquals(true, shown.any { it.contains("3,200") })

        node(page.requireView()) { "Like (12)" in it }!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { BackendServer.shared.area<ProductArea>().likes[101L]?.takeIf { 1 in it } }
        MainScreenDriver.await { MainScreenDriver.texts(page.requireView()).takeIf { "Liked (13)" in it } }

        node(page.requireView()) { "Comments (1)" in it }!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<ProductCommentFragment>().firstOrNull() }

        // Back on the page, a tap on its photo shows it in the media viewer.
        main.navHostFragment.navController.popBackStack()
        val photo = await { page.view?.let(MainScreenDriver::nodes)?.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        photo.config[SemanticsActions.OnClick].action!!.invoke()
        val viewer = await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<MediaViewerFragment>().firstOrNull()?.view }
        await { "1/1" in texts(viewer) }
    }

    /**
     * A product link for a product the stand-in does not hold, sent to the main screen: the page
     * shows why it did not load, the failure's message while the call fails and then the server's
     * refusal, with a retry that loads the product once the stand-in holds it.
     */
    @Test
    fun aProductThatCannotLoadSaysWhyAndItsRetryLoadsIt() {
        val server = BackendServer.shared
        server.failures["getProduct/3999"] = 500
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("SHARED_PREF_KEY_CONFIG", 0).edit().putBoolean("KEY_CONFIG_FIRST_LAUNCH", false).commit()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://product/3999")).setClass(app, MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        fun retry() = main.awaitNode("重試", at = R.id.productFragment).let {
            assertFalse(SemanticsProperties.Disabled in it.config)
            it.config[SemanticsActions.OnClick].action!!.invoke()
        }
        main.awaitNode("Internal Server Error", at = R.id.productFragment)
        server.failures.clear()
        retry()
        main.awaitNode("No such product", at = R.id.productFragment)
        server.area<SearchArea>().products.add(SearchArea.Product(3999, "Grey wool scarf", 1, "Acne", 10, 3, 1, 900, 2, "TW", false, Instant.parse("2024-06-01T00:00:00Z"), 0, 0x808080))
        retry()
        main.awaitNode("Grey wool scarf", at = R.id.productFragment)
    }

    /**
     * On the page of a product found by a search, the seller's name opens that seller's
     * closet with their products, for each of two sellers, neither of them the signed-in user.
     */
    @Test
    fun theSellersNameOpensThatSellersCloset() {
        val users = BackendServer.shared.area<UserArea>().users
        users[2] = UserArea.User(2, "lotte", "Lotte Berg", "lotte@example.test", "900000000")
        users[3] = UserArea.User(3, "cleo", "Cleo", "cleo@example.test", "900000001")
        val main = mainScreenAs(3)
        main.searchProducts("coat")
        fun tap(text: String, at: Int) = main.awaitNode(text, at).let {
            assertFalse(SemanticsProperties.Disabled in it.config)
            it.config[SemanticsActions.OnClick].action!!.invoke()
        }
        for ((title, seller, theirs, others) in listOf(
            listOf("Red wool coat", "Amy", "Black leather bag TWD 5,400", "Red canvas bag TWD 900"),
            listOf("Blue denim coat", "Lotte Berg", "Red canvas bag TWD 900", "Black leather bag TWD 5,400"),
        )) {
            tap(title, R.id.searchProductResultsFragment)
            tap(seller, R.id.productFragment)
            main.awaitNode(theirs, at = R.id.profile_page_fragment)
            assertFalse(others in texts(main.window.decorView))
            repeat(2) { main.onBackPressedDispatcher.onBackPressed() }
        }
    }

    /** The first compose node under [view] whose own texts match [found], or the node that holds it and can be clicked. */
    private fun node(view: View, found: (List<String>) -> Boolean): SemanticsNode? {
        fun search(n: SemanticsNode): SemanticsNode? {
            if (n.config.getOrNull(SemanticsActions.OnClick) != null && found(n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    n.children.flatMap { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } })) return n
            return n.children.firstNotNullOfOrNull(::search)
        }
        (view as? ViewRootForTest)?.let { it.measureAndLayoutForTest(); return search(it.semanticsOwner.unmergedRootSemanticsNode) }
        return (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { node(g.getChildAt(it), found) } }
    }
}
