/*
 * Exercises closets on the profile page through Compose nodes and plain views. It covers products
 * and counts, the coupon argument, and the block, report and settings options of the more menu. It
 * also covers following, with and without a server failure, the followers and following lists, and
 * the ratings list and its refresh. Each test first puts users, follows or orders into
 * BackendServer areas, then starts as user 1 and navigates to profile_page_fragment, passing
 * userIdSeller for another user's closet. The helpers openMenu, openList and openBobsRatings wait
 * for the newest fragment of their type and return its view.
 */
package com.ralverex.popchillapp.ui.user

import androidx.compose.ui.semantics.SemanticsActions
import backend.BackendServer
import backend.OrderArea
import backend.ProfileArea
import backend.UserArea
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.TestRalveRexApp
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.nodes
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.user.views.UserFollowersAndFollowingFragment
import com.ralverex.popchillapp.ui.user.views.UserRatingFragment
import androidx.core.os.bundleOf
import android.view.View
import android.widget.TextView
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.main.views.MainActivity
import com.ralverex.popchillapp.ui.user.views.ProfileFragment
import com.ralverex.popchillapp.ui.user.views.UserMenuFragment
import com.ralverex.popchillapp.ui.user.views.UserReportFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import androidx.fragment.app.FragmentManager
import unnamed.AccountCache
import unnamed.UserRatingRefreshListener

/** A closet: my store opened from the my tab shows my products, followers and rating; a product opens its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestRalveRexApp::class)
class ProfileJobTest {

    @Test
    fun myStoreShowsMyClosetFollowersAndRatingAndOpensAProductsPage() {
        val server = BackendServer.shared
        server.area<UserArea>().users[2] = UserArea.User(2, "bob_shop", "Bob", "bob@example.test", "900000000")
        server.area<ProfileArea>().follows[2] = mutableSetOf(1)
        // The order's second and third fields are 2 and 1, the reverse of the ratings test below,
        // so this rating of 4 lands on user 1's closet.
        server.area<OrderArea>().orders.add(OrderArea.Order(5101, 2, 1, 101, "Red wool coat", 3200, "complete", rating = 4))
        val main = mainScreenAs(1)
        var waited = 0
        // Polls up to 200 times, 25 ms apart (about 5 seconds), idling the main looper each time,
        // until the account cache holds user data, before the account tab is selected.
        while (AccountCache(main).getUserData() == null && waited++ < 200) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_account

        main.awaitNode("我的賣場", at = R.id.nav_account).config[SemanticsActions.OnClick].action!!.invoke()
        main.awaitNode("Black leather bag TWD 5,400", at = R.id.profile_page_fragment)
        main.awaitNode("Red wool coat TWD 3,200")
        main.awaitNode("粉絲 1")
        // One rating of 4 is shown as an average of 4.0 with a count of 1.
        main.awaitNode("評分 4.0（1）")

        main.awaitNode("Red wool coat TWD 3,200").config[SemanticsActions.OnClick].action!!.invoke()
        // Tapping a product opens productFragment, showing its name.
        main.awaitNode("Red wool coat", at = R.id.productFragment)
    }

    @Test
    fun aClosetOpenedWithTheCouponArgumentShowsOnlyProductsWithACoupon() {
        BackendServer.shared.area<UserArea>().users[2] = UserArea.User(2, "bob_shop", "Bob", "bob@example.test", "900000000")
        val main = mainScreenAs(1)
        // With resolution set to 1, one product is expected and the other must be absent from the
        // texts of every node in the window.
        main.navHostFragment.navController.navigate(R.id.profile_page_fragment, bundleOf("userIdSeller" to 2, "resolution" to 1))
        main.awaitNode("Bob", at = R.id.profile_page_fragment)
        main.awaitNode("Red canvas bag TWD 900")
        assertFalse("Blue denim coat TWD 1,800" in nodes(main.window.decorView).flatMap { it.texts() })
    }

    /** Opens the closet's menu sheet from its more button and gives its view. */
    private fun MainActivity.openMenu(): View {
        awaitNode("⋯", at = R.id.profile_page_fragment).config[SemanticsActions.OnClick].action!!.invoke()
        // Waits for the view of the newest UserMenuFragment under the nav host.
        return await { navHostFragment.childFragmentManager.fragments.filterIsInstance<UserMenuFragment>().lastOrNull()?.view }
    }

    @Test
    fun anotherUsersMenuBlocksThemAndOpensTheirReport() {
        val server = BackendServer.shared
        server.area<UserArea>().users[2] = UserArea.User(2, "bob_shop", "Bob", "bob@example.test", "900000000")
        val main = mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.profile_page_fragment, bundleOf("userIdSeller" to 2))
        main.awaitNode("Bob", at = R.id.profile_page_fragment)

        var menu = main.openMenu()
        // On another user's closet the settings option is hidden.
        assertEquals(View.GONE, menu.findViewById<View>(R.id.settings_option).visibility)
        // Before blocking, the option reads 封鎖用戶; the block is confirmed by a toast and stored in
        // ProfileArea.blocks for user 1.
        menu.findViewById<TextView>(R.id.block_option).apply { assertEquals("封鎖用戶", text) }.performClick()
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "已封鎖這位用戶" } }
        assertEquals(setOf(2), server.area<ProfileArea>().blocks[1])
        val closet = main.navHostFragment.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        // Waits on the profile state's hasBlocked before reopening the menu, so the menu is built
        // from the updated profile.
        await { closet.searchViewModel.profileStateFlow.value.userProfile?.hasBlocked }

        menu = main.openMenu()
        // After the block, the same option offers to unblock.
        assertEquals("解除封鎖", menu.findViewById<TextView>(R.id.block_option).text)
        menu.findViewById<View>(R.id.report_option).performClick()
        // The lambda returns main once the report fragment's view exists, only to end the wait.
        val report = await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<UserReportFragment>().lastOrNull()?.view?.let { main } }
        assertEquals(R.id.userReportFragment, report.navHostFragment.navController.currentDestination?.id)
    }

    @Test
    fun myOwnClosetsMenuOffersSettingsAndTheInviteRewardNotBlockOrReport() {
        val main = mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.profile_page_fragment)
        val closet = await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().singleOrNull() }
        // Waits for the profile state's config, so the menu is opened on a loaded state.
        await { closet.searchViewModel.profileStateFlow.value.config }
        val menu = main.openMenu()
        // On one's own closet, block and report are GONE and referral_option is VISIBLE.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(R.id.block_option, R.id.report_option, R.id.referral_option).map { menu.findViewById<View>(it).visibility })
        menu.findViewById<View>(R.id.settings_option).performClick()
        // The settings option leads to my_settings.
        await { main.navHostFragment.navController.currentDestination?.id == R.id.my_settings }
    }

    @Test
    fun followingAnotherUserIsKeptAndCounted() {
        BackendServer.shared.area<UserArea>().users[2] = UserArea.User(2, "bob_shop", "Bob", "bob@example.test", "900000000")
        val main = mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.profile_page_fragment, bundleOf("userIdSeller" to 2))
        main.awaitNode("粉絲 0", at = R.id.profile_page_fragment)
        main.awaitNode("追蹤").config[SemanticsActions.OnClick].action!!.invoke()
        // The count goes from 0 to 1 and the button label changes; ProfileArea.follows then holds
        // {2} for user 1.
        main.awaitNode("粉絲 1")
        main.awaitNode("已追蹤")
        assertEquals(setOf(2), BackendServer.shared.area<ProfileArea>().follows[1])
    }

    @Test
    fun aFollowTheServerFailsTurnsTheButtonBackAndCountsNothing() {
        val server = BackendServer.shared
        server.area<UserArea>().users[2] = UserArea.User(2, "bob_shop", "Bob", "bob@example.test", "900000000")
        // The BackendServer is told to answer updateFollow with 500, so the follow request fails.
        server.failures["updateFollow"] = 500
        val main = mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.profile_page_fragment, bundleOf("userIdSeller" to 2))
        main.awaitNode("追蹤", at = R.id.profile_page_fragment).config[SemanticsActions.OnClick].action!!.invoke()
        await { ShadowToast.getLatestToast() }
        main.awaitNode("追蹤")
        main.awaitNode("粉絲 0")
        // No follow set is created for user 1 at all, so the map entry stays null.
        assertEquals(null, server.area<ProfileArea>().follows[1])
    }

    /** Opens [userId]'s closet and taps its count [count] (followers or following); gives the list's view once it shows a row. */
    private fun MainActivity.openList(userId: Int, count: String): View {
        navHostFragment.navController.navigate(R.id.profile_page_fragment, bundleOf("userIdSeller" to userId))
        awaitNode(count, at = R.id.profile_page_fragment).config[SemanticsActions.OnClick].action!!.invoke()
        return await { navHostFragment.childFragmentManager.fragments.filterIsInstance<UserFollowersAndFollowingFragment>().lastOrNull()?.view }
    }

    @Test
    fun aClosetsFollowersCountOpensItsFollowersAndFollowingOneBackIsKept() {
        val users = BackendServer.shared.area<UserArea>().users
        users[2] = UserArea.User(2, "bob_shop", "Bob", "bob@example.test", "900000000")
        users[3] = UserArea.User(3, "cat_closet", "Cat", "cat@example.test", "900000001")
        // User 3 follows user 2, so user 2's closet shows 1 follower.
        BackendServer.shared.area<ProfileArea>().follows[3] = mutableSetOf(2)
        val list = mainScreenAs(1).openList(2, "粉絲 1")
        assertEquals("粉絲", list.findViewById<TextView>(R.id.tv_title).text)
        // Waits until the bound row's display name is the one for user 3 before taking its follow
        // button.
        val follow = await { list.findViewById<TextView>(R.id.user_follow_button)?.takeIf { (list.findViewById<TextView>(R.id.user_display_name).text == "Cat") } }
        follow.performClick()
        // A follow from the list is stored as user 1 following user 3.
        await { BackendServer.shared.area<ProfileArea>().follows[1]?.takeIf { 3 in it } }
    }

    @Test
    fun aFollowingListOfNoOneSaysSo() {
        BackendServer.shared.area<UserArea>().users[2] = UserArea.User(2, "bob_shop", "Bob", "bob@example.test", "900000000")
        // User 2 follows no one, so the count reads 0 and the list shows empty_text.
        val list = mainScreenAs(1).openList(2, "追蹤中 0")
        assertEquals("追蹤中", list.findViewById<TextView>(R.id.tv_title).text)
        await { list.findViewById<View>(R.id.empty_text).takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun aClosetsRatingOpensItsRatingsWithTheirFigures() {
        val server = BackendServer.shared
        server.area<UserArea>().users[2] = UserArea.User(2, "bob_shop", "Bob", "bob@example.test", "900000000")
        // User 1 bought from user 2 and rated the order 4, so user 2's closet shows one rating.
        server.area<OrderArea>().orders.add(OrderArea.Order(5101, 1, 2, 101, "Red wool coat", 3200, "complete", rating = 4))
        val main = mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.profile_page_fragment, bundleOf("userIdSeller" to 2))
        main.awaitNode("評分 4.0（1）", at = R.id.profile_page_fragment).config[SemanticsActions.OnClick].action!!.invoke()
        val ratings = await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<UserRatingFragment>().lastOrNull()?.view }
        // The row is ready once review_product holds the product name; the buyer name shown is
        // user 1's handle.
        await { ratings.findViewById<TextView>(R.id.review_product)?.takeIf { it.text == "Red wool coat" } }
        assertEquals("amy", ratings.findViewById<TextView>(R.id.review_buyer_name).text)
        assertTrue("評分 4.0（1）" in com.ralverex.popchillapp.ui.MainScreenDriver.texts(ratings))
    }

    /** Opens the ratings of seller 2, Bob, and gives the list's view. */
    private fun openBobsRatings(): View {
        BackendServer.shared.area<UserArea>().users[2] = UserArea.User(2, "bob_shop", "Bob", "bob@example.test", "900000000")
        val main = mainScreenAs(1)
        // userId is passed here as a Long, while openList passes the closet's userIdSeller as an
        // Int.
        main.navHostFragment.navController.navigate(R.id.userRatingFragment, bundleOf("userId" to 2L))
        return await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<UserRatingFragment>().lastOrNull()?.view }
    }

    @Test
    fun aSellerWithNoRatingsSaysSo() {
        val ratings = openBobsRatings()
        // With no orders stored, user_rating_empty becomes visible.
        await { ratings.findViewById<View>(R.id.user_rating_empty).takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun pullingTheRatingsDownShowsARatingGivenSince() {
        val orders = BackendServer.shared.area<OrderArea>().orders
        orders.add(OrderArea.Order(5101, 1, 2, 101, "Red wool coat", 3200, "complete", rating = 4))
        val ratings = openBobsRatings()
        await { "Red wool coat" in texts(ratings) }
        orders.add(OrderArea.Order(5102, 1, 2, 102, "Blue silk scarf", 900, "complete", rating = 5))
        // A second rated order is added after the first load; calling onRefresh on the listener
        // for the fragment that owns the view reloads the list, which then shows it, and the empty
        // view stays GONE.
        UserRatingRefreshListener(FragmentManager.findFragment(ratings)).onRefresh()
        await { "Blue silk scarf" in texts(ratings) }
        assertEquals(View.GONE, ratings.findViewById<View>(R.id.user_rating_empty).visibility)
    }
}
