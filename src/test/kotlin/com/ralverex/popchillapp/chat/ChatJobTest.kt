/*
 * Drives the chat screens end to end through MainScreenDriver. A GroupChannel made in the test is
 * what the app lists, opens and posts to, so each test asserts on that channel's messages or push
 * setting as well as on the views. Screens are reached in three ways: through a push
 * notification's tap intent, by tapping through the home header and the channel list, or by
 * navigating the nav controller straight to chatChannelFragment with the channel URL. Views inside
 * the conversation are found by walking the whole view tree with a local all function and picking
 * them by type and position.
 */
package com.ralverex.popchillapp.chat

import android.app.NotificationManager
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.chat.channel.ChatChannelFragment
import com.ralverex.popchillapp.data.models.sendbird.ProductPane
import org.json.JSONObject
import androidx.core.os.bundleOf
import com.ralverex.popchillapp.data.models.ChatConfig
import unnamed.AccountCache
import unnamed.ChatInputFragment
import unnamed.ChatUiEvent
import com.ralverex.popchillapp.RalveRexApp
import com.ralverex.popchillapp.data.models.sendbird.InitState
import android.widget.TextView
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowLooper
import com.ralverex.popchillapp.fcm.RalveRexFCMService
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.main.views.MainActivity
import com.sendbird.android.channel.GroupChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChatJobTest {

    @Test
    fun aTappedChatPushOpensTheChannelListWhereAChannelsPushesAreTurnedOff() {
        // The channel's name "ben" is the only text its row shows, and that is how the row is
        // found below.
        val channel = GroupChannel.createChannel("ben", listOf("2", "1"))
        MainScreenDriver.mainScreenAs(1)
        // The push arrives as a data message, and the assertion below depends on message_id 43 in
        // the sendbird payload becoming the notification's id, which getNotification(43) then
        // finds.
        val service = Robolectric.buildService(RalveRexFCMService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(
            "message" to "Is it still for sale?",
            "sendbird" to """{"channel":{"channel_url":"${channel.url}","custom_type":"","name":"ben"},""" +
                """"message_id":43,"message":"Is it still for sale?","push_title":"ben"}""",
        )).build())
        // The tap intent is read from the notification's content PendingIntent and then used to
        // start MainActivity, as a tap would.
        val tapped = shadowOf(shadowOf(service.getSystemService(NotificationManager::class.java))
            .getNotification(43).contentIntent).savedIntent

        val main = Robolectric.buildActivity(MainActivity::class.java, tapped).setup().get()
        val list = MainScreenDriver.await {
            main.findViewById<android.view.ViewGroup>(R.id.chat_channel_list)?.let { it.getChildAt(0) as? RecyclerView }
                ?.takeIf { main.navHostFragment.navController.currentDestination?.id == R.id.nav_message && it.childCount > 0 }
        }
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { MainScreenDriver.texts(it) == listOf("ben") }

        // A long press opens the channel's options dialog; its first item turns the push trigger
        // OFF and shows a toast.
        row.performLongClick()
        val options = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("關閉通知", options.listView.adapter.getItem(0))
        options.listView.performItemClick(null, 0, 0)
        assertEquals(GroupChannel.PushTriggerOption.OFF, channel.pushTriggerOption)
        assertEquals("已關閉通知", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTappedChannelOpensTheAppsConversationWhoseInputSendsAndEmptiesTheTextAndTheChosenProductOnce() {
        val channel = GroupChannel.createChannel("amy", listOf("1", "3"))
        // A returning user, on the home tab: its header opens the chat list.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREF_KEY_CONFIG", 0).edit()
            .putBoolean("KEY_CONFIG_FIRST_LAUNCH", false).commit()
        val main = MainScreenDriver.mainScreenAs(1)
        MainScreenDriver.await { main.findViewById<android.view.View>(R.id.chat_button)?.takeIf { it.isShown } }.performClick()
        val list = MainScreenDriver.await {
            (main.findViewById<android.view.ViewGroup>(R.id.chat_channel_list)?.getChildAt(0) as? RecyclerView)?.takeIf { it.childCount > 0 }
        }
        (0 until list.childCount).map { list.getChildAt(it) }.first { MainScreenDriver.texts(it) == listOf("amy") }.performClick()

        val chat = MainScreenDriver.await { main.navHostFragment.childFragmentManager.fragments.firstOrNull() as? ChatChannelFragment }
        val conversation = MainScreenDriver.await { chat.childFragmentManager.findFragmentById(R.id.chat_channel) as? ChatInputFragment }.requireView()
        chat.chatViewModel.selectedProduct.value = ProductPane("Denim jacket", null, "1001", null, price = 800, originalSellingPrice = null, bargainId = null)
        // Flattens a view tree depth-first, each parent before its children; last() and
        // index-based picks depend on that order.
        fun all(v: android.view.View): List<android.view.View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val input = all(conversation).filterIsInstance<android.widget.EditText>().single()
        val send = all(conversation).filterIsInstance<android.widget.ImageButton>().last()
        input.setText("Is it still for sale?")
        // Trace: the first tap sends the text and then the product, the second finds both emptied
        // and sends nothing, and the third sends only the new text. That gives the three messages
        // asserted below, with the product message in the middle.
        send.performClick()
        assertEquals("", input.text.toString())
        send.performClick()
        input.setText("Can it ship today?")
        send.performClick()

        MainScreenDriver.await { MainScreenDriver.texts(conversation).takeIf { "Can it ship today?" in it } }
        // Text messages carry no custom type; the product message is marked
        // VIEW_TYPE_RALVEREX_PRODUCT and its data JSON holds product_no 1001.
        assertEquals(listOf(null, "VIEW_TYPE_RALVEREX_PRODUCT", null), channel.messages.map { it.customType })
        assertEquals(listOf("Is it still for sale?", "Can it ship today?"), channel.messages.filter { it.customType == null }.map { it.message })
        assertEquals("1001", JSONObject(channel.messages[1].data!!).getString("product_no"))
        // The chosen product is cleared once it has been sent, so later texts go out without it.
        assertNull(chat.chatViewModel.selectedProduct.value)
    }

    @Test
    fun whenTheAppNeedsTheLocationTheTappedTextWaitsForItAndIsNotSentWithoutIt() {
        val channel = GroupChannel.createChannel("gps", listOf("1", "3"))
        // Marks user 1 as needing location before the session starts; the wait below holds until
        // the app has stored that flag in its preferences.
        backend.BackendServer.shared.area<backend.UserArea>().users[1]!!.needGps = true
        val main = MainScreenDriver.mainScreenAs(1)
        MainScreenDriver.await { main.getSharedPreferences("SHARED_PREF_KEY_APP", 0).getBoolean("KEY_CONFIG_USER_NEED_GPS", false).takeIf { it } }
        main.navHostFragment.navController.navigate(R.id.chatChannelFragment, bundleOf("KEY_CHANNEL_URL" to channel.url))
        val conversation = MainScreenDriver.await {
            (main.navHostFragment.childFragmentManager.fragments.firstOrNull() as? ChatChannelFragment)?.childFragmentManager?.findFragmentById(R.id.chat_channel) as? ChatInputFragment
        }.requireView()
        fun all(v: android.view.View): List<android.view.View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        all(conversation).filterIsInstance<android.widget.EditText>().single().setText("Is it still for sale?")
        all(conversation).filterIsInstance<android.widget.ImageButton>().last().performClick()
        // Runs the posted work so the permission request has been made before it is read.
        ShadowLooper.idleMainLooper()

        // Instead of sending, the tap asks for fine location, and with no grant the channel stays
        // empty.
        assertEquals(android.Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).lastRequestedPermission?.requestedPermissions?.first())
        assertEquals(emptyList<String?>(), channel.messages.map { it.message })
    }

    @Test
    fun inTheUsersOwnChannelTheAttachmentsFollowTheirChatConfigAndWithoutOneAreBlocked() {
        val own = GroupChannel.createChannel("own", listOf("1", "3"))
        val main = MainScreenDriver.mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.chatChannelFragment, bundleOf("KEY_CHANNEL_URL" to own.url))
        val input = MainScreenDriver.await {
            (main.navHostFragment.childFragmentManager.fragments.firstOrNull() as? ChatChannelFragment)?.childFragmentManager?.findFragmentById(R.id.chat_channel) as? ChatInputFragment
        }
        fun all(v: android.view.View): List<android.view.View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // The attachment button is taken as the second-last ImageButton in tree order; the other
        // tests use the last one as send.
        val attach = all(input.requireView()).filterIsInstance<android.widget.ImageButton>().let { it[it.size - 2] }

        attach.performClick()
        // With no chat config saved, the tap posts BLOCKED_SEND_IMAGE as the navigation event.
        assertEquals(ChatUiEvent.BLOCKED_SEND_IMAGE, input.orderViewModel.navigationEvent.value)

        // With images off and videos on, the picker offers only the video choices asserted below.
        AccountCache(main).saveChatConfig(ChatConfig(canSendImages = false, canSendVideos = true))
        attach.performClick()
        ShadowLooper.idleMainLooper()
        val options = (ShadowDialog.getLatestDialog() as AlertDialog).listView.adapter
        assertEquals(listOf("Video", "Photos and videos"), (0 until options.count).map { options.getItem(it) })
    }

    @Test
    fun withoutAChatSessionTheChatTabAttachesNoListAndItsDialogLeaves() {
        val main = MainScreenDriver.start()
        // initStateLiveData lives on RalveRexApp rather than on an instance, so a FAILED value
        // would reach later tests; the finally block puts back what it held before.
        val before = RalveRexApp.initStateLiveData.value
        RalveRexApp.initStateLiveData.value = InitState.FAILED
        try {
            main.navHostFragment.navController.navigate(R.id.nav_message)
            ShadowLooper.idleMainLooper()
            // The home tab's campaign dialog may come up too: the chat's is the one with its message.
            val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
                .single { it.findViewById<TextView>(android.R.id.message)?.text == main.getString(R.string.sendbird_not_connected) }
            // No chat list view is attached under the container while there is no session.
            assertNull(main.findViewById<android.view.ViewGroup>(R.id.chat_channel_list).getChildAt(0))

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            ShadowLooper.idleMainLooper()
            // Confirming the dialog navigates back to the home fragment.
            assertEquals(R.id.home_fragment, main.navHostFragment.navController.currentDestination?.id)
        } finally {
            RalveRexApp.initStateLiveData.value = before
        }
    }
}
