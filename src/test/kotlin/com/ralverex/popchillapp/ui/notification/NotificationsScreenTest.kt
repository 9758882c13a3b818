/*
 * Drives the notification tab of user 1's main screen against BackendServer. Tests read the list
 * by filtering the window's texts down to the known messages, so labels and other rows are
 * ignored. A tapped row must end on the screen the notification points to: order details, an event
 * list, the wallet, a browser intent, a product page or a user's closet. Some tests add or change
 * server data before the screen is built, since tap creates a new main screen each time.
 */
package com.ralverex.popchillapp.ui.notification

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import backend.BackendServer
import backend.NotificationArea
import backend.UserArea
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.main.views.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Instant

/**
 * The notification tab lists the signed-in user's notifications, newest first, and its order
 * tab those about an order; a tapped notification opens what it tells of.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsScreenTest {

    /**
     * The six messages user 1 gets, in the order the list shows them, newest first; shown() keeps
     * only these from the screen's texts.
     */
    private val messages = listOf("服務條款已更新", "本季外套精選", "cora 回覆了你的留言", "ben 開始追蹤你", "買家已完成訂單", "你的訂單已出貨")

    /** The messages shown, once there are at least [count]. */
    private fun MainActivity.shown(count: Int) = await {
        // Rows load asynchronously, so await polls until at least count of the messages are shown;
        // takeIf returns null until then.
        texts(window.decorView).filter { it in messages }.takeIf { it.size >= count }
    }

    private fun MainActivity.notificationTab() = apply {
        // nav_live is the bottom bar item that holds the notification tab.
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_live
    }

    private fun SemanticsNode.tap() {
        // A disabled node would ignore the click, so the test fails here instead of later on a
        // missing screen.
        assertFalse(SemanticsProperties.Disabled in config)
        config[SemanticsActions.OnClick].action!!()
    }

    /** User 1's notification tab (its order tab if [orders]) with the row of [message] tapped. */
    private fun tap(message: String, orders: Boolean = false): MainActivity {
        val main = MainScreenDriver.mainScreenAs(1).notificationTab()
        if (orders) {
            main.awaitNode("訂單").tap()
            // Waits until every shown message is an order one, so the row tapped next comes from
            // the refreshed order list and not from rows of the all tab.
            await { texts(main.window.decorView).filter { it in messages }.takeIf { it.isNotEmpty() && it.all { m -> "訂單" in m } } }
        }
        main.awaitNode(message, at = R.id.notifications_list_fragment).tap()
        return main
    }

    @Test
    fun theNotificationTabListsTheUsersNotificationsAndItsOrderTabThoseAboutAnOrder() {
        val main = MainScreenDriver.mainScreenAs(1).notificationTab()
        val shown = main.shown(4)
        // Whatever count is shown, it must be a prefix of messages, which checks newest-first
        // order.
        assertEquals(messages.take(shown.size), shown)

        MainScreenDriver.nodes(main.window.decorView).first { "訂單" in it.texts() }.tap()
        // The inner shown(2) can still return more while all-tab rows linger; the outer await
        // retries until exactly two remain.
        assertEquals(listOf("買家已完成訂單", "你的訂單已出貨"), await { main.shown(2).takeIf { it.size == 2 } })
    }

    private fun MainActivity.orderDetailsShow(title: String) =
        await { findViewById<TextView>(R.id.order_product_title)?.text?.takeIf { it == title } }

    @Test
    fun anOrderNotificationOpensTheOrdersDetailsAsBuyerOrSeller() {
        // User 1 bought one order and sold the other, so both sides of order details are reached
        // through the same tab.
        tap("你的訂單已出貨", orders = true).orderDetailsShow("Wool coat")
        tap("買家已完成訂單", orders = true).orderDetailsShow("Denim jacket")
    }

    @Test
    fun aGeneralNoticeOpensItsAppLinksPage() {
        val main = tap("本季外套精選")
        // The notification's app link leads to the event list destination, which must also show
        // the event's title.
        await { main.navHostFragment.navController.currentDestination?.id == R.id.productEventListFragment && "Coats of the season" in texts(main.window.decorView) }
    }

    @Test
    fun aGeneralNoticeWithAWalletLinkAndNoTabOpensTheWallet() {
        // Adds notification 7 for user 1 of type general whose appLink points at the wallet path;
        // it must be added before tap creates the screen that loads the list.
        BackendServer.shared.area<NotificationArea>().notifications += NotificationArea.Notification(
            7, 1, "general", 0, "ralverex", "錢包入帳通知", Instant.parse("2026-12-07T08:00:00Z"),
            appLink = "https://www.shop.example/my/wallet",
        )
        // The wallet page is recognised by its balance text.
        tap("錢包入帳通知").awaitNode("1200", at = R.id.walletFragment)
    }

    @Test
    fun aGeneralNoticeWithAWebLinkOpensItInTheBrowser() {
        // A web link leaves the app: await polls until Robolectric records the started activity,
        // which must be an ACTION_VIEW of the link's URI.
        val opened = await { shadowOf(tap("服務條款已更新")).nextStartedActivity }
        assertEquals(listOf(Intent.ACTION_VIEW, Uri.parse("https://example.org/terms")), listOf(opened.action, opened.data))
    }

    @Test
    fun aProductNotificationOpensItsProduct() {
        tap("cora 回覆了你的留言").awaitNode("Red wool coat", at = R.id.productFragment)
    }

    @Test
    fun aUserNotificationOpensTheClosetOfTheUserItNames() {
        // User 2 must exist on the server for the closet to load; the test after this one leaves
        // the user out.
        BackendServer.shared.area<UserArea>().users[2] = UserArea.User(2, "ben", "Ben", "ben@example.test", "900000000")
        tap("ben 開始追蹤你").awaitNode("@ben", at = R.id.profile_page_fragment)
    }

    @Test
    fun aUserNotificationNamingNoKnownUserShowsTheRefusalAndNoCloset() {
        val main = tap("ben 開始追蹤你")
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "No such user" } }
        // Navigation still reaches the profile page even though the server refused the user.
        assertEquals(R.id.profile_page_fragment, main.navHostFragment.navController.currentDestination?.id)
        // No text starting with @ means no user handle was shown on the page.
        assertFalse(texts(main.window.decorView).any { it.startsWith("@") })
    }
}
