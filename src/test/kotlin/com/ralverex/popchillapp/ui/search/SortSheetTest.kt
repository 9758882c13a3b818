/*
 * Tests the sort bottom sheet on its own. A bare AppCompatActivity hosts a NavHostFragment whose
 * graph is nav_main plus one added plain Fragment destination used as the start, so the sheet
 * opens above a screen that can take its result. The test opens the sheet with a previous sort
 * option and lays out the sheet's list by hand to read its five rows. It then taps one row and
 * reads the picked option from the saved state of the back stack entry below the sheet.
 */
package com.ralverex.popchillapp.ui.search

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.search.products.sort.SortFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import unnamed.ActionToSort

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SortSheetTest {

    @Test
    fun theSheetMarksThePreviousSortAndHandsThePickedOneToTheScreenBelow() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Set after setup, so views inflated later, such as the sheet's, take their attributes
        // from the app theme.
        activity.setTheme(R.style.AppTheme)
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its navController can be read on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        val provider = nav.navigatorProvider
        // nav_main with a plain screen to start from, below the sheet
        nav.graph = nav.navInflater.inflate(R.navigation.nav_main).apply {
            // Id 2 is added to the inflated graph and made the start, so the sheet is pushed on
            // top of it and closing the sheet returns there; the check on currentDestination
            // relies on this id.
            addDestination(FragmentNavigator.Destination(provider.getNavigator(FragmentNavigator::class.java)).apply {
                id = 2
                setClassName(Fragment::class.java.name)
            })
            setStartDestination(2)
        }
        // Opens the sheet with "new" as the previously chosen option; the idle lets the dialog
        // fragment be added and created.
        nav.navigate(ActionToSort("new"))
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = host.childFragmentManager.fragments.filterIsInstance<SortFragment>().single()
        val list = sheet.binding!!.recyclerViewSort
        // The list is measured and laid out by hand so its rows are created as children; 1000 by
        // 2000 leaves room for all five.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // Each row is a ViewGroup whose first child is the TextView holding both the label and the
        // selected flag.
        val rows = (0 until list.childCount).map { (list.getChildAt(it) as android.view.ViewGroup).getChildAt(0) as TextView }
        assertEquals(listOf("Recommended", "Popular", "Newest", "Price: low to high", "Price: high to low"), rows.map { it.text.toString() })
        // Only the third row is selected, matching the "new" option passed in.
        assertEquals(listOf(false, false, true, false, false), rows.map { it.isSelected })

        // Index 3 is "Price: low to high".
        rows[3].performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, nav.currentDestination?.id)
        // The pick is written as "price_asc" into the saved state of the start entry under the
        // sheet, under KEY_SEARCH_PRODUCTS_SORT_OPTION.
        assertEquals("price_asc", nav.currentBackStackEntry?.savedStateHandle?.get<String>("KEY_SEARCH_PRODUCTS_SORT_OPTION"))
        // The sheet is gone: no SortFragment remains, or the one left is no longer added.
        assertNull(host.childFragmentManager.fragments.filterIsInstance<SortFragment>().firstOrNull()?.takeIf { it.isAdded })
    }
}
