package com.ralverex.popchillapp.ui.notification

import androidx.compose.ui.semantics.SemanticsActions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.main.views.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J27: the notification tab lists the signed-in user's notifications, newest first, and its order
 * tab those about an order.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsScreenTest {

    private val messages = listOf("cora 收藏了你的商品", "你的訂單已出貨", "ben 開始追蹤你")

    private fun MainActivity.shown(count: Int) = MainScreenDriver.await {
        MainScreenDriver.texts(window.decorView).filter { it in messages }.takeIf { it.size == count }
    }

    @Test
    fun theNotificationTabListsTheUsersNotificationsAndItsOrderTabThoseAboutAnOrder() {
        val main = MainScreenDriver.mainScreenAs(1)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_live
        assertEquals(messages, main.shown(3))

        MainScreenDriver.nodes(main.window.decorView).first { "訂單" in it.texts() }.config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf("你的訂單已出貨"), main.shown(1))
    }
}
