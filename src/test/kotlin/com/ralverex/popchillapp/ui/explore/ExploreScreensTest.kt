/*
 * Drives the explore list screens through the app's navigation graph under Robolectric. Each test
 * starts the main screen with MainScreenDriver and navigates the NavHostFragment's controller
 * straight to a list destination. It then waits on the shared recycler_view until the expected
 * rows appear, and clicks a row or edits the search query. After that it waits again for the next
 * screen. Every check polls through MainScreenDriver.await because the lists fill asynchronously
 * from BackendServer.shared.
 */
package com.ralverex.popchillapp.ui.explore

import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.SearchArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The category, style and brand lists (nothing built opens them: the first commit's explore
 * page, which did, is another version's and in no file); a tapped item opens what it lists, and
 * a name typed in the brand list's search field narrows the brands to those that hold it.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreScreensTest {

    @Test
    fun aTappedCategoryOpensItsSubCategories() {
        val main = MainScreenDriver.start()
        // The controller belongs to the NavHostFragment in nav_host_fragment; navigating to the
        // list's id directly skips whatever screen would lead there.
        val navController = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        navController.navigate(R.id.exploreCategoryListFragment)
        // Requiring exactly two children means the adapter has loaded and pins how many categories
        // the server yields; findViewById can return null while the fragment inflates, hence the
        // safe call.
        val list = MainScreenDriver.await { main.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount == 2 } }
        assertEquals(listOf("女裝", "包款"), MainScreenDriver.texts(list))

        // The tapped first row ("女裝") replaces the list with its sub-categories, so recycler_view
        // is looked up afresh below instead of reusing list.
        list.getChildAt(0).performClick()
        MainScreenDriver.await { MainScreenDriver.texts(main.findViewById(R.id.recycler_view)).takeIf { it == listOf("外套") } }
        // The toolbar's first text is the tapped category's name, showing the title is carried
        // into the sub-category screen.
        assertEquals("女裝", MainScreenDriver.texts(main.findViewById(R.id.toolbar)).first())
    }

    @Test
    fun aTappedStyleOpensTheProductsOfThatStyle() {
        val main = MainScreenDriver.start()
        val navController = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        navController.navigate(R.id.exploreStyleListFragment)
        val list = MainScreenDriver.await { main.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount == 3 } }
        // The third of three style rows is tapped; the toolbar check further down expects "復古", so
        // that is the style this row holds.
        list.getChildAt(2).performClick()

        val shown = MainScreenDriver.await {
            // Both conditions sit inside the wait: the destination must already be
            // productListFragment and the coat must be bound, otherwise the texts could still come
            // from the style list.
            MainScreenDriver.texts(main.window.decorView).takeIf { navController.currentDestination?.id == R.id.productListFragment && "Blue denim coat" in it }
        }
        // Only texts ending in "coat" or "bag" are compared, which drops toolbar and other labels;
        // sorting both sides makes the check independent of row order.
        assertEquals(listOf("Red wool coat", "Blue denim coat").sorted(), shown.filter { it.endsWith("coat") || it.endsWith("bag") }.sorted())
        MainScreenDriver.await { MainScreenDriver.texts(main.findViewById(R.id.toolbar)).takeIf { "復古" in it } }
    }

    @Test
    fun aTappedBrandOpensTheBrandsProducts() {
        val main = MainScreenDriver.start()
        val navController = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        navController.navigate(R.id.exploreBrandListFragment)
        val list = MainScreenDriver.await { main.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount > 0 } }
        // The brand row's position is not assumed; the bound children are searched for the one
        // showing "Coach", and await retries until it is bound.
        val coach = MainScreenDriver.await { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Coach" in MainScreenDriver.texts(it) } }
        coach.performClick()

        // awaitNode waits for the text on the given destination, so both the product and the brand
        // name must appear on exploreBrandProductsFragment.
        main.awaitNode("Black leather bag", at = R.id.exploreBrandProductsFragment)
        main.awaitNode("Coach", at = R.id.exploreBrandProductsFragment)
    }

    @Test
    fun aTypedBrandNameNarrowsTheBrandList() {
        // The name is written into the server's brand list before the screen starts, so the first
        // load already contains it.
        BackendServer.shared.area<SearchArea>().brands[9] = "Zzyzx Studio"
        val main = MainScreenDriver.start()
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(R.id.exploreBrandListFragment)
        // Four bound rows is the unfiltered brand list this test expects.
        val list = MainScreenDriver.await { main.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount == 4 } }

        // With submit set to false only the query text changes, so the narrowing must come from
        // the text-change handling, not from a submitted search.
        main.findViewById<SearchView>(R.id.search_view).setQuery("Zzyzx", false)
        MainScreenDriver.await { MainScreenDriver.texts(list).takeIf { it == listOf("Zzyzx Studio") } }
        main.findViewById<SearchView>(R.id.search_view).setQuery("", false)
        MainScreenDriver.await { list.childCount == 4 }
    }
}
