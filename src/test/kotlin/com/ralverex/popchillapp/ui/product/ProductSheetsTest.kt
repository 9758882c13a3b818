/*
 * Opens the product sheets inside a bare AppCompatActivity whose NavHostFragment uses the main
 * graph, with the plain Application set in place of the app's own. openShopRules makes the shop
 * rule sheet the start destination and passes the type argument. The menu test then navigates from
 * that entry to the product menu. The sheet helper reads the newest fragment of a type from the
 * host's child manager. Each step idles the main looper so fragment transactions and navigation
 * finish before bindings are read.
 */
package com.ralverex.popchillapp.ui.product

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.product.views.MenuAction
import com.ralverex.popchillapp.ui.product.views.ProductMenuFragment
import com.ralverex.popchillapp.ui.product.views.ProductShopRuleFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ActionGlobalToProductMenu

/** The product page's sheets, opened through the main graph: the shop rules and the product menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductSheetsTest {

    /** A host on the main graph, opened on the shop rule sheet of [type]. */
    private fun openShopRules(type: Int): Pair<AppCompatActivity, NavController> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow adds the host at once, so its navController can be used on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.nav_main)
        // Starts the graph at the shop rule sheet so it opens without the product page.
        graph.setStartDestination(R.id.productShopRuleFragment)
        host.navController.setGraph(graph, bundleOf("type" to type))
        // Runs the pending navigation so the sheet exists before the test reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to host.navController
    }

    /**
     * last() throws if no fragment of the type is in the host.
     */
    private inline fun <reified F> AppCompatActivity.sheet(): F =
        supportFragmentManager.fragments.first { it is NavHostFragment }.childFragmentManager.fragments.filterIsInstance<F>().last()

    @Test
    fun theShopRulesShowOnlyTheSectionOfTheirType() {
        val (activity, _) = openShopRules(1)
        val binding = activity.sheet<ProductShopRuleFragment>().binding!!
        assertEquals("常見問題", binding.vToolbar.tvTitle.text.toString())
        assertEquals(View.VISIBLE, binding.llQa.root.visibility)
        // Type 1 shows only the questions section; the first rule section stays hidden.
        assertEquals(View.GONE, binding.tgShopRule1.root.visibility)
    }

    @Test
    fun theSellersMenuHandsTheFeaturedToggleToThePageBelow() {
        val (activity, nav) = openShopRules(0)
        // Kept to read what the menu leaves for the entry below it.
        val below = nav.currentBackStackEntry!!
        // An already-featured product, so the featured row should act as withdraw.
        nav.navigate(ActionGlobalToProductMenu("selling", 101, isFeaturedProduct = true))
        shadowOf(Looper.getMainLooper()).idle()

        val binding = activity.sheet<ProductMenuFragment>().binding!!
        // The seller can change the product and cannot report it; the product cannot be edited.
        assertEquals(View.VISIBLE, binding.llFeaturedProduct.visibility)
        assertEquals(View.GONE, binding.llReport.visibility)
        assertEquals(View.GONE, binding.llEditProduct.visibility)

        binding.llFeaturedProduct.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The menu reports its choice through the savedStateHandle of the entry below rather than
        // by a direct call.
        assertEquals(MenuAction.WITHDRAW_FEATURED, below.savedStateHandle.get<MenuAction>(ProductMenuFragment.PRODUCT_MENU_ACTION_KEY))
        // After the choice, the menu is gone and the shop rule sheet is current again.
        assertEquals(R.id.productShopRuleFragment, nav.currentDestination?.id)
    }
}
