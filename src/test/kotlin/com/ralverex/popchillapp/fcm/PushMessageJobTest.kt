/*
 * Passes FCM data messages straight to RalveRexFCMService.onMessageReceived. It checks the
 * notification shown for a chat message, the subset of keys published into defaults, and the badge
 * on the main screen's tab. Another test writes a signed-in account to shared preferences and
 * checks where the token from onNewToken lands in the PushArea. The first test opens the main
 * screen and waits for its badge info before any push, so the later badge wait does not race the
 * first load.
 */
package com.ralverex.popchillapp.fcm

import android.app.Notification
import android.app.NotificationManager
import backend.BackendServer
import backend.PushArea
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.RuntimeEnvironment
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.defaults

@RunWith(RobolectricTestRunner::class)
class PushMessageJobTest {

    @Test
    fun aChatPushIsShownAndAnUnreadPushLightsTheTabBadge() {
        val main = MainScreenDriver.mainScreenAs(1)
        // await keeps idling until userBadgeInfo is non-null.
        MainScreenDriver.await { main.mainViewModel.userBadgeInfo.value }
        val service = Robolectric.buildService(RalveRexFCMService::class.java).create().get()

        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(
            "message" to "Is it still for sale?",
            "sendbird" to """{"channel":{"channel_url":"ch-1","custom_type":"","name":"ben"},"message_id":42,""" +
                """"message":"Is it still for sale?","push_title":"ben","unread_message_count":3}""",
        )).build())
        // The notification is looked up by id 42, the message_id inside the sendbird JSON.
        val shown = shadowOf(main.getSystemService(NotificationManager::class.java)).getNotification(42)
        assertEquals("ben", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Is it still for sale?", shown.extras.getString(Notification.EXTRA_TEXT))
        // Of the chat push, only unread_message_count from inside the sendbird JSON reaches
        // defaults; the message and sendbird keys are left out.
        assertEquals(mapOf("unread_message_count" to "3"), defaults.value)

        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(
            "unread" to """{"badge_all":true}""", "campaign" to "x",
        )).build())
        // The second push replaces defaults entirely: the count from the first push is gone, and
        // campaign is not kept.
        assertEquals(mapOf("unread" to """{"badge_all":true}"""), defaults.value)
        MainScreenDriver.await {
            main.binding.bottomNavigation.getBadge(R.id.nav_live)?.takeIf { it.isVisible }
        }
    }

    @Test
    fun aPushPublishesOnlyItsStatusKeysAndAChatPushWithoutTextShowsNothing() {
        val service = Robolectric.buildService(RalveRexFCMService::class.java).create().get()
        // This data map has no top-level message entry, and no notification is posted for it.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(
            "badge_number" to "4", "timestamp" to "1700000000", "campaign" to "x",
            "sendbird" to """{"channel":{"channel_url":"ch-1","custom_type":"","name":"ben"},"message_id":7,"message":"hi"}""",
        )).build())
        // badge_number and timestamp are published as given, while campaign and sendbird are
        // dropped.
        assertEquals(mapOf("badge_number" to "4", "timestamp" to "1700000000"), defaults.value)
        assertEquals(0, shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    @Test
    fun aNewPushTokenIsRegisteredForTheSignedInSession() {
        // Stores the account as the app reads it, with session id 77; the assertion expects user
        // 1's token map to key the new token by that session id.
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", 0).edit()
            .putString("KEY_ACCOUNT_ACCESS_TOKEN", BackendServer.shared.signIn(1)).putString("KEY_ACCOUNT_REFRESH_TOKEN", "refresh-1")
            .putInt("KEY_ACCOUNT_USER_ID", 1).putInt("KEY_ACCOUNT_SESSION_ID", 77).commit()
        Robolectric.buildService(RalveRexFCMService::class.java).create().get().onNewToken("device-token-1")
        assertEquals(mapOf("77" to "device-token-1"), BackendServer.shared.area<PushArea>().tokens[1])
    }
}
