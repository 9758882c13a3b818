/*
 * Drives the product search's filter sheet end to end under Robolectric: each test opens keyword
 * results by a deep link, waits for the expected titles, opens the sheet from the results' Compose
 * filter button and works one of its pages. The pick helper holds the shared path: it waits until
 * the sheet's view model has that page's choices, opens the page from its row, taps list items by
 * their text, confirms, then checks the first page's row label and reset button before applying.
 * Each wait hands MainScreenDriver.await a block that yields null until its condition holds, hence
 * the many takeIf calls.
 */
package com.ralverex.popchillapp.ui.search

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.main.views.MainActivity
import com.ralverex.popchillapp.ui.search.products.filter.FilterBrandFragment
import com.ralverex.popchillapp.ui.search.products.filter.FilterCategoryFragment
import com.ralverex.popchillapp.ui.search.products.filter.FilterConditionFragment
import com.ralverex.popchillapp.ui.search.products.filter.FilterContainerFragment
import com.ralverex.popchillapp.ui.search.products.filter.FilterFragment
import com.ralverex.popchillapp.ui.search.products.filter.FilterPriceFragment
import com.ralverex.popchillapp.ui.search.products.filter.FilterRegionFragment
import com.ralverex.popchillapp.ui.search.products.filter.FilterSizeFragment
import com.ralverex.popchillapp.ui.search.products.views.SearchProductResultsFragment
import unnamed.SearchProductsFilterViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The product search's filter sheet, opened from the keyword results' filter button against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class FilterSheetJobTest {

    /**
     * Idles the main looper after every test, so work the screens queued runs before the next test
     * starts.
     */
    @After
    fun drain() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Only these texts count as results: shown drops every other text on screen, such as labels
     * and buttons, whatever order they appear in.
     */
    private val titles = listOf("Red wool coat", "Black leather bag", "Blue denim coat", "Red canvas bag")

    /**
     * The order comes from the screen's texts, not from titles, so assertions on a list also check
     * the order the results show in.
     */
    private fun shown(main: MainActivity) = MainScreenDriver.texts(main.window.decorView).filter { it in titles }

    /**
     * The block yields null while the results fragment is missing or has no view yet, so the call
     * returns only a fragment that is drawn.
     */
    private fun results(main: MainActivity, link: String): SearchProductResultsFragment {
        main.navHostFragment.navController.navigate(Uri.parse(link))
        return MainScreenDriver.await {
            main.navHostFragment.childFragmentManager.fragments.filterIsInstance<SearchProductResultsFragment>().firstOrNull()?.takeIf { it.view != null }
        }
    }

    /** The page of the filter sheet that shows now, once it is a [T]. */
    private inline fun <reified T : Fragment> page(main: MainActivity): View = MainScreenDriver.await {
        // The page sits two fragment managers below the container: the container's first child
        // fragment holds the pages. Requiring isResumed keeps the wait going until the page is the
        // active one, not just added, so after a detail page closes the first page is returned
        // only once it shows again.
        main.navHostFragment.childFragmentManager.fragments.filterIsInstance<FilterContainerFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.firstOrNull()?.childFragmentManager?.fragments
            ?.filterIsInstance<T>()?.firstOrNull()?.takeIf { it.isResumed }?.view
    }

    /** Taps the results' filter button and gives the sheet's first page once it shows. */
    private fun openSheet(main: MainActivity): View {
        // The button is a Compose semantics node, found by its texts containing "Filter"; its
        // click action is invoked directly, and the !! fails the test if the node has no click
        // handler.
        val button = MainScreenDriver.await { MainScreenDriver.nodes(main.window.decorView).firstOrNull { "Filter" in it.texts() } }
        button.config[SemanticsActions.OnClick].action!!()
        return page<FilterFragment>(main)
    }

    @Test
    fun theCouponSwitchAppliedFromTheFilterSheetKeepsOnlyProductsWithACoupon() {
        val main = MainScreenDriver.start()
        results(main, "shopapp://search/red")
        // Before any filter, "red" matches two products; takeIf on the size waits until both are
        // shown.
        assertEquals(listOf("Red wool coat", "Red canvas bag"), MainScreenDriver.await { shown(main).takeIf { it.size == 2 } })

        val page = openSheet(main)
        page.requireViewById<CompoundButton>(R.id.filter_coupon).performClick()
        // The reset button comes on with the choice, as the apply button takes it up.
        MainScreenDriver.await { page.requireViewById<View>(R.id.filter_reset).isEnabled.takeIf { it } }
        // Applying hands the sheet's choices back to the results screen.
        page.requireViewById<View>(R.id.filter_apply).performClick()

        // Of the two red products, only the canvas bag remains once the coupon switch is applied.
        assertEquals(listOf("Red canvas bag"), MainScreenDriver.await { shown(main).takeIf { it.size == 1 } })
    }

    /**
     * Opens the sheet and, once the choices its [row] page ([P]) copies are [loaded], that page; taps
     * the [taps] items of its list ([itemText] finds an item's text) and its [done] button, and
     * checks that the first page's label shows [label]; then applies the sheet.
     */
    private inline fun <reified P : Fragment> pick(
        main: MainActivity, row: Int, text: String, done: Int, label: String = text, taps: List<String> = listOf(text),
        crossinline loaded: (SearchProductsFilterViewModel) -> Boolean, crossinline itemText: (View) -> CharSequence,
    ) {
        // The sheet's first page comes back first, so its row for the wanted page can be clicked.
        val sheet = openSheet(main)
        // Same fragment chain as page, but single() fails the test if there is more than one
        // container or FilterFragment; the view model found here is what loaded reads.
        val model = main.navHostFragment.childFragmentManager.fragments.filterIsInstance<FilterContainerFragment>().single()
            .childFragmentManager.fragments.first().childFragmentManager.fragments.filterIsInstance<FilterFragment>().single().viewModel
        // Opening the page before its choices arrive would give an empty list; the price test
        // passes loaded = { true }, so for it nothing is waited for.
        MainScreenDriver.await { loaded(model).takeIf { it } }
        sheet.requireViewById<View>(row).performClick()
        val picked = page<P>(main)
        val list = picked.requireViewById<RecyclerView>(R.id.recycler_view)
        // Each tap searches the list again, since one tap can replace the list's items, as when
        // "Bags" opens its subcategories before "All" is looked for.
        for (tap in taps) {
            MainScreenDriver.await {
                // The list is measured and laid out by hand at 1000 by 2000 on every try, so items
                // that arrive after the page opens get child views before their texts are
                // compared.
                list.measure(0, 0)
                list.layout(0, 0, 1000, 2000)
                (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { itemText(it) == tap }
            }.performClick()
            // Lets the click's updates run before the next tap's search.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // done is the page's own confirm button, whose id differs per page: action_button,
        // confirm_button or toolbar_action.
        picked.requireViewById<View>(done).performClick()

        // Back on the first page: page waits until it is resumed again.
        val first = page<FilterFragment>(main)
        val value = first.requireViewById<View>(row).requireViewById<TextView>(R.id.filter_row_value)
        // contains rather than equals, since the row's text can carry more than the label, and the
        // label can differ from the tapped item, as "Clothing M" for size "M" or "Bags" for its
        // "All" subcategory.
        MainScreenDriver.await { value.text.contains(label).takeIf { it } }
        // The reset button being enabled shows that the sheet recorded a choice.
        MainScreenDriver.await { first.requireViewById<View>(R.id.filter_reset).isEnabled.takeIf { it } }
        first.requireViewById<View>(R.id.filter_apply).performClick()
    }

    @Test
    fun theConditionsPickedOnTheirPageNarrowTheResults() {
        val main = MainScreenDriver.start()
        results(main, "shopapp://search/bag")
        // "bag" matches two products before any filter.
        assertEquals(listOf("Black leather bag", "Red canvas bag"), MainScreenDriver.await { shown(main).takeIf { it.size == 2 } })

        // Condition items keep their name in a condition_name child view, which itemText reads.
        pick<FilterConditionFragment>(main, R.id.filter_condition, "Brand new", R.id.action_button, loaded = { it.conditions.value.isNotEmpty() }) {
            it.requireViewById<TextView>(R.id.condition_name).text
        }

        // Of the two bags, only the canvas bag remains with "Brand new" picked.
        assertEquals(listOf("Red canvas bag"), MainScreenDriver.await { shown(main).takeIf { it.size == 1 } })
    }

    @Test
    fun theRegionsPickedOnTheirPageNarrowTheResults() {
        val main = MainScreenDriver.start()
        results(main, "shopapp://search/bag")
        assertEquals(listOf("Black leather bag", "Red canvas bag"), MainScreenDriver.await { shown(main).takeIf { it.size == 2 } })

        // Region items are TextViews themselves, so itemText casts the item view.
        pick<FilterRegionFragment>(main, R.id.filter_region, "Japan", R.id.confirm_button, loaded = { it.regions.value.isNotEmpty() }) { (it as TextView).text }

        assertEquals(listOf("Black leather bag"), MainScreenDriver.await { shown(main).takeIf { it.size == 1 } })
    }

    @Test
    fun thePriceRangePickedOnItsPageNarrowsTheResultsAndReadsInTheChosenRegionsCurrency() {
        // A new user: the main screen first asks for the region.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The activity is built directly, not through MainScreenDriver.start, so the region prompt
        // shows; its button with that text is clicked, then the test waits for the home screen.
        MainScreenDriver.await { main.window.decorView.touchables.filterIsInstance<Button>().firstOrNull { it.text == "台灣" } }.performClick()
        MainScreenDriver.await { (main.navHostFragment.navController.currentDestination?.id == R.id.home_fragment).takeIf { it } }
        results(main, "shopapp://search/bag")
        assertEquals(listOf("Black leather bag", "Red canvas bag"), MainScreenDriver.await { shown(main).takeIf { it.size == 2 } })

        // The item reads "Under 1,000" but the first page's row must read "Up to TWD 1,000", in
        // the currency of the region picked above; loaded = { true } because nothing on the price
        // page is waited for.
        pick<FilterPriceFragment>(main, R.id.filter_price, "Under 1,000", R.id.toolbar_action, label = "Up to TWD 1,000", loaded = { true }) { (it as TextView).text }

        assertEquals(listOf("Red canvas bag"), MainScreenDriver.await { shown(main).takeIf { it.size == 1 } })
    }

    @Test
    fun theSizesOfTheChosenCategoryPickedOnTheirPageNarrowTheResults() {
        val main = MainScreenDriver.start()
        val screen = results(main, "shopapp://search/coat")
        // Hands the results screen a filter holding category 10 through the same fragment result
        // the sheet sends, so the sheet opens with that category chosen and its size page can
        // offer sizes.
        screen.parentFragmentManager.setFragmentResult(
            "NAVIGATION_REQUEST_KEY_FILTER", bundleOf("KEY_SEARCH_PRODUCTS_FILTER_OPTION" to Filter(categories = mutableSetOf(10))),
        )
        assertEquals(listOf("Red wool coat", "Blue denim coat"), MainScreenDriver.await { shown(main).takeIf { it.size == 2 } })

        // The row reads "Clothing M", not just "M", after size "M" is confirmed.
        pick<FilterSizeFragment>(main, R.id.filter_size, "M", R.id.action_button, label = "Clothing M", loaded = { it.sizes.value.isNotEmpty() }) {
            (it as TextView).text
        }

        assertEquals(listOf("Red wool coat"), MainScreenDriver.await { shown(main).takeIf { it.size == 1 } })
    }

    @Test
    fun aSubcategoryOfACategoryOpenedOnItsPageNarrowsTheResults() {
        val main = MainScreenDriver.start()
        results(main, "shopapp://search/red")
        assertEquals(listOf("Red wool coat", "Red canvas bag"), MainScreenDriver.await { shown(main).takeIf { it.size == 2 } })

        // "Bags" opens that category's subcategories and "All" picks the whole of it; the row then
        // reads "Bags".
        pick<FilterCategoryFragment>(
            main, R.id.filter_category, "All", R.id.toolbar_action, label = "Bags", taps = listOf("Bags", "All"),
            loaded = { it.categories.value.isNotEmpty() },
        ) { it.requireViewById<TextView>(R.id.category_name).text }

        assertEquals(listOf("Red canvas bag"), MainScreenDriver.await { shown(main).takeIf { it.size == 1 } })
    }

    @Test
    fun aSubcategoryTappedAgainOnTheCategoryPageIsNoLongerMarkedChosen() {
        val main = MainScreenDriver.start()
        results(main, "shopapp://search/red")
        val sheet = openSheet(main)
        // The view model is reached through the same chain as in pick, so this test can wait for
        // categories itself.
        val model = main.navHostFragment.childFragmentManager.fragments.filterIsInstance<FilterContainerFragment>().single()
            .childFragmentManager.fragments.first().childFragmentManager.fragments.filterIsInstance<FilterFragment>().single().viewModel
        MainScreenDriver.await { model.categories.value.isNotEmpty().takeIf { it } }
        sheet.requireViewById<View>(R.id.filter_category).performClick()
        val list = page<FilterCategoryFragment>(main).requireViewById<RecyclerView>(R.id.recycler_view)
        // The row that reads [text], once its name is marked [chosen] (or either way).
        fun row(text: String, chosen: Boolean? = null): View = MainScreenDriver.await {
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
                val name = it.requireViewById<TextView>(R.id.category_name)
                name.text == text && (chosen == null || name.isSelected == chosen)
            }
        }

        // "Bags" opens its subcategory list, whose "All" is tapped once, found again once marked
        // chosen and tapped a second time, then looked up until it reads as not chosen.
        row("Bags").performClick()
        row("All").performClick()
        row("All", chosen = true).performClick()
        row("All", chosen = false)
    }

    @Test
    fun theBrandsPickedOnTheirPageNarrowTheResults() {
        val main = MainScreenDriver.start()
        results(main, "shopapp://search/coat")
        assertEquals(listOf("Red wool coat", "Blue denim coat"), MainScreenDriver.await { shown(main).takeIf { it.size == 2 } })

        pick<FilterBrandFragment>(main, R.id.filter_brand, "Acne", R.id.action_button, loaded = { it.brands.value.isNotEmpty() }) {
            (it as TextView).text
        }

        assertEquals(listOf("Red wool coat"), MainScreenDriver.await { shown(main).takeIf { it.size == 1 } })
    }

    @Test
    fun theSheetShowsTheFilterItOpensWithAndResetClearsEveryChoice() {
        val main = MainScreenDriver.start()
        val screen = results(main, "shopapp://search/bag")
        // Condition 2 plus the coupon choice leaves only the leather bag.
        screen.parentFragmentManager.setFragmentResult(
            "NAVIGATION_REQUEST_KEY_FILTER",
            bundleOf("KEY_SEARCH_PRODUCTS_FILTER_OPTION" to Filter(conditions = mutableSetOf(2), hasCoupon = mutableSetOf(1))),
        )
        assertEquals(listOf("Black leather bag"), MainScreenDriver.await { shown(main).takeIf { it.size == 1 } })

        val page = openSheet(main)
        val condition = page.requireViewById<View>(R.id.filter_condition).requireViewById<TextView>(R.id.filter_row_value)
        // The row's text is empty until the sheet has read the filter, hence the wait; condition 2
        // reads "Like new".
        assertEquals("Like new", MainScreenDriver.await { condition.text.toString().takeIf { it.isNotEmpty() } })
        val reset = page.requireViewById<TextView>(R.id.filter_reset)
        // Both the coupon switch and the reset button must reflect the filter the sheet opened
        // with.
        assertEquals(true, page.requireViewById<CompoundButton>(R.id.filter_coupon).isChecked && reset.isEnabled)

        reset.performClick()
        MainScreenDriver.await { condition.text.isEmpty() && !reset.isEnabled }
        assertEquals(false, page.requireViewById<CompoundButton>(R.id.filter_coupon).isChecked)
        // Applying after reset hands back a filter with no choices.
        page.requireViewById<View>(R.id.filter_apply).performClick()

        // Both bags show again once the emptied filter is applied.
        assertEquals(listOf("Black leather bag", "Red canvas bag"), MainScreenDriver.await { shown(main).takeIf { it.size == 2 } })
        // The results screen's filterActive is false once the applied filter holds no choices.
        assertEquals(false, screen.viewModel.filterActive.value)
    }
}
