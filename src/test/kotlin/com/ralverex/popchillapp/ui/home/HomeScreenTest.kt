/*
 * Drives MainActivity's home tab against the HomeArea and UserArea of BackendServer.shared.
 * homeShows finds a TextView by exact text under the view pager and scrolls the page's
 * HomeSectionAdapter list by half its height after each miss until the text is bound. tap climbs
 * to the nearest clickable ancestor, and at waits for a navigation destination. Tests that add
 * users, blocks or events before MainScreenDriver.start make the first load include them. Blocks
 * added to a tab are removed again in finally.
 */
package com.ralverex.popchillapp.ui.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import unnamed.HomeSectionAdapter
import unnamed.UserViewHolder
import android.widget.TextView
import backend.BackendServer
import backend.HomeArea
import backend.UserArea
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.main.views.MainActivity
import com.ralverex.popchillapp.ui.home.view.SelectListingItemDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The main screen opens on the home tab, with the stand-in's tabs and the first tab's sections,
 * each showing its campaigns or products (a promoted closet, a row of users, the products viewed
 * lately); a product opens its page, a campaign or banner what it links to, a user the closet, and
 * the product row's "more" its grid; the sell button opens the listing choice.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    @Test
    fun theHomeShowsTheTabsAndTheFirstTabsSections() {
        val area = BackendServer.shared.area<HomeArea>()
        val main = MainScreenDriver.start()
        // Waiting until tabCount equals the server's tab count means all tabs exist before their
        // names are compared.
        val tabs = MainScreenDriver.await { main.findViewById<TabLayout>(R.id.tab_layout)?.takeIf { it.tabCount == area.tabs.size } }
        assertEquals(area.tabs.map { it.name }, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        main.homeShows("Winter campaign")
        main.homeShows("New arrivals")
    }

    /** The view of the home's page that shows [text], once its sections do, scrolling down to it as a user would. */
    private fun MainActivity.homeShows(text: String): View = MainScreenDriver.await {
        val pager = findViewById<View>(R.id.view_pager)
        // On a miss the scroll runs as a side effect and the block yields null, so await retries;
        // half a page at a time keeps a section from being skipped over between rounds.
        viewShowing(pager, text) ?: null.also { pageList(pager)?.let { it.scrollBy(0, it.height / 2) } }
    }

    /**
     * Depth-first search for the first RecyclerView whose adapter is a HomeSectionAdapter; it is
     * null while the pager's page is not yet built.
     */
    private fun pageList(view: View): RecyclerView? = when {
        view is RecyclerView && view.adapter is HomeSectionAdapter -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { pageList(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Depth-first, first match in child order, comparing the whole text exactly.
     */
    private fun viewShowing(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewShowing(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps [view] as a finger would: the nearest view that takes taps gets it. */
    private fun tap(view: View) {
        var target: View = view
        // Reaching a parent that is not a View without finding a click listener ends in a
        // ClassCastException, failing the test.
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
    }

    /** The holder of the home's user row that shows [view]. */
    private fun holder(view: View): UserViewHolder? =
        generateSequence(view.parent as? View) { it.parent as? View }.filterIsInstance<RecyclerView>().firstOrNull()?.findContainingViewHolder(view) as? UserViewHolder

    /**
     * waitUntil polls the navController's current destination id until it equals destination.
     */
    private fun MainActivity.at(destination: Int) = MainScreenDriver.waitUntil { navHostFragment.navController.currentDestination?.id == destination }

    @Test
    fun tappingTheHomeTabAgainShowsASectionsNewCampaigns() {
        val area = BackendServer.shared.area<HomeArea>()
        val winter = area.events.getValue(1)
        val main = MainScreenDriver.start()
        main.homeShows("Coats of the season")
        // Event 1 is replaced after the first load, keeping its title and more but with a new
        // campaign, so "Spring preview" can only appear after a reload.
        area.events[1] = HomeArea.Event(winter.title, winter.more, listOf(HomeArea.Campaign(12, "Spring preview", "shopapp://collection/1001")))
        val homeTab = MainScreenDriver.await { main.findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById<View>(R.id.nav_explore) }
        // The nav_explore item must be enabled for the click to reach the navigation; clicking it
        // again has to reload the sections for the new campaign to show.
        assertTrue(homeTab.isEnabled)
        homeTab.performClick()
        main.homeShows("Spring preview")
    }

    @Test
    fun aProductOfTheNewArrivalsRowOpensItsPage() {
        val main = MainScreenDriver.start()
        tap(main.homeShows("Black leather bag"))
        main.at(R.id.productFragment)
        // 102 is the product number the tapped "Black leather bag" passes in the productNo
        // argument.
        assertEquals(102L, main.navHostFragment.navController.currentBackStackEntry!!.arguments!!.getLong("productNo"))
    }

    @Test
    fun aPromotedClosetAUserRowAndTheRecentlyViewedShowTheirContent() {
        val area = BackendServer.shared.area<HomeArea>()
        // User 2 and a promoted closet under the same id back the closet_promote block, whose
        // endpoint names 2.
        BackendServer.shared.area<UserArea>().users[2] = UserArea.User(2, "bella", "Bella", "bella@example.test", "987654321")
        area.promotedClosets[2] = "Bella's closet"
        val added = listOf(HomeArea.Block("closet_promote", endpoint = "getClosetPromote/2"), HomeArea.Block("user_collection", users = listOf(1)),
            HomeArea.Block("product_save_row", title = "Recently viewed"))
        // The three blocks are appended to the first tab, after its own sections, which is why
        // homeShows has to scroll to reach them.
        area.tabs[0].blocks.addAll(added)
        try {
            val first = MainScreenDriver.start()
            tap(first.homeShows("Black leather bag"))
            // This first launch opens the bag's page so it is recorded as viewed; the second start
            // below then lists it under "Recently viewed".
            first.awaitNode("Black leather bag", at = R.id.productFragment)

            val main = MainScreenDriver.start()
            val closet = main.homeShows("Bella's closet").parent as View
            // The closet's row is the title's parent; await waits for exactly four texts: the
            // user's name, the closet title and two products.
            assertEquals(listOf("Bella", "Bella's closet", "Blue denim coat", "Red canvas bag"), MainScreenDriver.await { texts(closet).takeIf { it.size == 4 } })
            val viewed = main.homeShows("Recently viewed").parent as View
            // ifEmpty returns null while the row is unbound, making await retry.
            assertEquals(listOf("Black leather bag"), MainScreenDriver.await { texts(viewed.findViewById(R.id.section_list)).ifEmpty { null } })
            // Amy sells two products: both pictures, the second again as the last of the first three, and the count.
            val name = main.homeShows("Amy")
            // holder(name) stays null until the user row's holder exists; its binding gives the
            // row's views.
            val user = MainScreenDriver.await { holder(name) }.binding
            assertEquals(listOf("Amy", "2 件商品"), texts(user.root))
            // All three image views must have drawables, so the pictures have finished loading.
            MainScreenDriver.await { listOf(user.avatarView, user.photoView, user.thumbView).all { it.drawable != null } }
            tap(name)
            main.at(R.id.profile_page_fragment)
            // userIdSeller 1 is the user shown in the row, the seller of the listed products.
            assertEquals(1, main.navHostFragment.navController.currentBackStackEntry!!.arguments!!.getInt("userIdSeller"))
        } finally {
            area.tabs[0].blocks.removeAll(added)
        }
    }

    @Test
    fun theWomenTabsProductListShowsTheCategorysProducts() {
        val main = MainScreenDriver.start()
        // Two tabs is the server's default tab list; the second one is selected through its tab
        // view.
        val tabs = MainScreenDriver.await { main.findViewById<TabLayout>(R.id.tab_layout)?.takeIf { it.tabCount == 2 } }
        tabs.getTabAt(1)!!.view.performClick()
        MainScreenDriver.await { main.findViewById<ViewPager2>(R.id.view_pager).currentItem == 1 }
        tap(main.homeShows("Red wool coat"))
        main.at(R.id.productFragment)
        assertEquals(101L, main.navHostFragment.navController.currentBackStackEntry!!.arguments!!.getLong("productNo"))
    }

    @Test
    fun aCampaignOpensItsCollectionAndABannerItsBrand() {
        val main = MainScreenDriver.start()
        tap(main.homeShows("Coats of the season"))
        main.at(R.id.productEventListFragment)
        MainScreenDriver.await { MainScreenDriver.texts(main.window.decorView).takeIf { "Blue denim coat" in it } }

        // Going back returns to the home so the banner can be found on it.
        main.navHostFragment.navController.popBackStack()
        tap(main.homeShows("Acne week"))
        main.at(R.id.productListComposeFragment)
        main.awaitNode("Red wool coat")
    }

    @Test
    fun theNewArrivalsMoreOpensTheCommonGridOfNewProducts() {
        val main = MainScreenDriver.start()
        val row = main.homeShows("New arrivals").parent as View
        // section_more is looked up inside the row so it is this row's "more", not another
        // section's.
        tap(row.findViewById(R.id.section_more))
        main.at(R.id.commonProductGridFragment)
        MainScreenDriver.await { MainScreenDriver.texts(main.window.decorView).takeIf { "最新上架" in it && "Red wool coat" in it } }
    }

    @Test
    fun theSellButtonOpensTheListingChoiceWhoseButtonFollowsTheChosenOption() {
        val main = MainScreenDriver.start()
        main.findViewById<View>(R.id.btn_home).performClick()
        // The sheet's view is null until the dialog fragment is created, so await retries.
        val sheet = MainScreenDriver.await { (main.supportFragmentManager.findFragmentByTag("SelectListingItemDialog") as? SelectListingItemDialog)?.view }
        val button = sheet.findViewById<TextView>(R.id.launch_line)
        assertEquals("去上架", button.text.toString())
        // The label is read again from the same TextView: process switches it to the second text
        // and process_layout switches it back.
        sheet.findViewById<View>(R.id.process).performClick()
        assertEquals("前往 LINE 估價", button.text.toString())
        sheet.findViewById<View>(R.id.process_layout).performClick()
        assertEquals("去上架", button.text.toString())
    }
}
