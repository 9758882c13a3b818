package com.ralverex.popchillapp.ui.notification

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J27: the notification tab lists the signed-in user's notifications, newest first; the order tab keeps those about an order. */
@RunWith(RobolectricTestRunner::class)
class NotificationsScreenTest {

    @Test
    fun theNotificationTabListsTheUsersNotifications() {
        val main = MainScreenDriver.mainScreenAs(1)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_live
        val messages = listOf("cora 收藏了你的商品", "你的訂單已出貨", "ben 開始追蹤你")
        val shown = MainScreenRunner.await {
            MainScreenRunner.texts(main.window.decorView).filter { it in messages }.takeIf { it.size == 3 }
        }
        assertEquals(messages, shown)
    }
}
