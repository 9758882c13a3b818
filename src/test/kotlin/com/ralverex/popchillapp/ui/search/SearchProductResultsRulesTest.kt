package com.ralverex.popchillapp.ui.search

import android.net.Uri
import android.os.Looper
import androidx.core.os.bundleOf
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.search.products.views.SearchProductResultsFragment
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The product search's results rules against the stand-in: the sort picked in the sort sheet orders them, a filter from the filter sheet narrows them. */
@RunWith(RobolectricTestRunner::class)
class SearchProductResultsRulesTest {

    // Runs what the screen left queued, so compose's shared main dispatcher is not left waiting on
    // a message that the next test's reset drops.
    @After
    fun drain() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aPickedSortOrdersTheResultsAndAnAppliedFilterNarrowsThem() {
        val main = MainScreenDriver.start()
        val titles = listOf("Black leather bag", "Red canvas bag")
        fun shown() = MainScreenDriver.texts(main.window.decorView).filter { it in titles }
        // Opened the way the app's search links open it.
        main.navHostFragment.navController.navigate(Uri.parse("shopapp://search/bag"))
        val screen = MainScreenDriver.await {
            main.navHostFragment.childFragmentManager.fragments.filterIsInstance<SearchProductResultsFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        assertEquals(titles, MainScreenDriver.await { shown().takeIf { it.isNotEmpty() } })

        // What the sort sheet leaves for the screen below it.
        main.navHostFragment.navController.currentBackStackEntry!!.savedStateHandle["KEY_SEARCH_PRODUCTS_SORT_OPTION"] = "price_asc"
        assertEquals(titles.reversed(), MainScreenDriver.await { shown().takeIf { it.firstOrNull() == "Red canvas bag" } })

        // What the filter sheet hands back: condition 1, up to 1000.
        screen.parentFragmentManager.setFragmentResult(
            "NAVIGATION_REQUEST_KEY_FILTER",
            bundleOf("KEY_SEARCH_PRODUCTS_FILTER_OPTION" to Filter(conditions = mutableSetOf(1), priceRange = 0f to 1000f)),
        )
        assertEquals(listOf("Red canvas bag"), MainScreenDriver.await { shown().takeIf { it.size == 1 } })
        assertEquals(true, screen.viewModel.filterActive.value)
    }
}
