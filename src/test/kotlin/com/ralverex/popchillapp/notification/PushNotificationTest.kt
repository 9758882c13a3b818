/*
 * Tests two notification paths without running WorkManager or OneSignal. NotificationWorker gets
 * hand-built WorkerParameters and doWork is called directly. NotificationServiceExtension gets a
 * received event made of dynamic proxies. The worker test checks the posted notification's title,
 * text, auto-cancel flag, channel and icon. The extension tests check which keys reach defaults
 * and the colour the captured extender applies.
 */
package com.ralverex.popchillapp.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import androidx.core.app.NotificationCompat
import org.robolectric.RuntimeEnvironment
import androidx.work.ListenableWorker
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.onesignal.notifications.IDisplayableMutableNotification
import com.onesignal.notifications.INotificationReceivedEvent
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.defaults
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun theWorkerShowsTheNotificationThatTheMainScreenAsksFor() {
        val input = workDataOf("title" to "Upload failed", "message" to "Please try again")
        // The direct executor runs each task on the calling thread, so the work is done before the
        // assertions.
        val direct = Executor { it.run() }
        // The progress and foreground updaters throw, so the test fails if the worker tries to
        // report progress or run in the foreground.
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, EmptyCoroutineContext, WorkManagerTaskExecutor(direct), androidx.work.DefaultWorkerFactory,
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") },
        )
        assertEquals(ListenableWorker.Result.success(), NotificationWorker(context, params).doWork())

        val manager = context.getSystemService(NotificationManager::class.java)
        // The worker posts its notification under id 1.
        val shown = shadowOf(manager).getNotification(1)
        assertEquals("Upload failed", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Please try again", shown.extras.getString(Notification.EXTRA_TEXT))
        // Masking the flags leaves FLAG_AUTO_CANCEL only if that bit is set.
        assertEquals(Notification.FLAG_AUTO_CANCEL, shown.flags and Notification.FLAG_AUTO_CANCEL)
        // The channel exists once doWork returns, so the worker creates it.
        assertEquals("notification_channel", manager.getNotificationChannel("notification_channel").id)
        assertNotNull(shown.smallIcon.loadDrawable(context))
    }

    /** A received push whose notification carries [data]; its extender is kept in [extender]. */
    private fun event(data: JSONObject?, extender: Array<NotificationCompat.Extender?>): INotificationReceivedEvent {
        // The notification proxy returns data for getAdditionalData and stores what setExtender
        // receives in extender[0]. Any other method returns null.
        val notification = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IDisplayableMutableNotification::class.java)) { _, method, args ->
            when (method.name) {
                "getAdditionalData" -> data
                "setExtender" -> { extender[0] = args[0] as NotificationCompat.Extender; null }
                else -> null
            }
        } as IDisplayableMutableNotification
        // The event proxy answers only getNotification; every other call returns null.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(INotificationReceivedEvent::class.java)) { _, method, _ ->
            if (method.name == "getNotification") notification else null
        } as INotificationReceivedEvent
    }

    @Test
    fun aPushWithUnreadFlagsPublishesOnlyThemForTheBadgeAndTintsTheNotification() {
        // A one-slot array lets the proxy's handler hand the extender back to the test.
        val extender = arrayOfNulls<NotificationCompat.Extender>(1)
        val unread = """{"badge_all":true}"""
        NotificationServiceExtension().onNotificationReceived(
            event(JSONObject().put("unread", unread).put("campaign", "x"), extender)
        )
        // Only the unread entry is published; campaign is dropped.
        assertEquals(mapOf("unread" to unread), defaults.value)
        // Applying the captured extender to a fresh builder shows the colour it sets.
        val builder = extender[0]!!.extend(NotificationCompat.Builder(context, "c"))
        assertEquals(Color.BLUE, builder.color)
    }

    @Test
    fun aPushWithoutUnreadFlagsLeavesTheBadgeValuesAsTheyAre() {
        // defaults is preset, so an unchanged value proves this push wrote nothing.
        defaults.value = mapOf("badge_number" to "3")
        NotificationServiceExtension().onNotificationReceived(event(JSONObject().put("campaign", "x"), arrayOfNulls(1)))
        assertEquals(mapOf("badge_number" to "3"), defaults.value)
    }
}
