/*
 * Handles Firebase Cloud Messaging. onMessageReceived copies badge-related data keys into
 * defaults. When a Sendbird payload is present, it parses that payload and posts a high-priority
 * notification that reopens MainActivity with the channel url. onNewToken uploads a refreshed
 * token together with the current session id. Both paths block their thread with runBlocking for
 * their coroutine calls.
 */
package com.ralverex.popchillapp.fcm

import android.app.PendingIntent
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.sendbird.SendbirdFcmData
import com.ralverex.popchillapp.data.models.sendbird.SendbirdNotification
import com.ralverex.popchillapp.ui.main.views.MainActivity
import unnamed.AppLogger
import unnamed.AuthSessionManager
import kotlinx.coroutines.Dispatchers
import com.squareup.moshi.JsonAdapter
import org.koin.core.component.KoinComponent
import com.squareup.moshi.Moshi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import unnamed.applyImageUrl
import unnamed.defaults
import org.koin.core.component.inject
import kotlinx.coroutines.runBlocking
import unnamed.uploadFcmToken
import kotlinx.coroutines.withContext

class RalveRexFCMService : FirebaseMessagingService(), KoinComponent {

  /**
   * Koin resolves this on the first read of value, and only onNewToken reads it.
   */
  private val accountRepository: Lazy<AuthSessionManager> = inject()

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    AppLogger.debug("FCM - From: ${remoteMessage.from}")

    // Check if message contains a data payload.
    if (remoteMessage.data.isNotEmpty()) {
      AppLogger.debug("FCM - Message data payload: ${remoteMessage.data}")

      val data = remoteMessage.data

      // Any one of these four keys triggers the copy. Only those four are kept, so other data keys
      // never reach defaults.
      if (
        data.containsKey("badge_number") ||
        data.containsKey("timestamp") ||
        data.containsKey("unread") ||
        data.containsKey("video_status")
      ) {
        val map = data.filter {
          listOf("badge_number", "timestamp", "unread", "video_status").contains(it.key)
        }
        defaults.value = map
      }

      // Both keys are needed: sendbird holds the JSON parsed below, and message becomes the
      // notification body.
      if (data.containsKey("sendbird") && data.containsKey("message")) {
        val fcmDataString = data["sendbird"]

        if (fcmDataString != null) {
          // A new Moshi is built for each message. A JSON null in the sendbird string parses to
          // null and skips the notification.
          val moshi = Moshi.Builder().build()
          val fcmDataAdapter: JsonAdapter<SendbirdFcmData> = moshi.adapter(SendbirdFcmData::class.java)
          val fcmData = fcmDataAdapter.fromJson(fcmDataString)

          if (fcmData != null) {
            // This runs after the badge copy above, so when both apply, this single-entry map
            // replaces that one.
            fcmData.unreadMessageCount?.let {
              defaults.value = mapOf(
                "unread_message_count" to it.toString()
              )
            }

            val notificationIntent = Intent(this, MainActivity::class.java)
            notificationIntent.putExtra("NOTIFICATION_EXTRA_SENDBIRD_CHANNEL", fcmData.channel.url)
            // With both flags set, a MainActivity already at the top of the task receives the
            // intent through onNewIntent, and no new instance is started.
            notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

            // The message id is the request code, so each notification keeps its own
            // PendingIntent and channel url. FLAG_IMMUTABLE is required on
            // Android 12 and later.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
              this,
              fcmData.messageId.toInt(),
              notificationIntent,
              PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val notification = SendbirdNotification(
              id = fcmData.messageId,
              title = fcmData.pushTitle,
              body = data["message"],
              senderAvatarUrl = fcmData.sender?.profileUrl
            )

            // The channel id comes from resources and must name a notification channel that the
            // app has registered.
            val pushNotificationBuilder = NotificationCompat.Builder(
              this.applicationContext,
              this.applicationContext.getString(R.string.PUSH_NOTIFICATIONS_CHANNEL_ID)
            ).apply {
              setSmallIcon(R.drawable.ic_notifications)

              setContentTitle(notification.title)
              setContentText(notification.body)

              // High priority
              priority = NotificationCompat.PRIORITY_HIGH

              setContentIntent(pendingIntent)
              setAutoCancel(true)

              val senderAvatarUrl = notification.senderAvatarUrl

              // runBlocking holds this thread until applyImageUrl returns, so the notification is
              // built only after that.
              if (!senderAvatarUrl.isNullOrEmpty()) {
                runBlocking {
                  applyImageUrl(senderAvatarUrl)
                }
              }
            }

            with(NotificationManagerCompat.from(applicationContext)) {
              // The message id is also the notification id, so a later push with the same id
              // replaces the notification already shown.
              notify(fcmData.messageId.toInt(), pushNotificationBuilder.build())
            }
          }
        }
      }
    }

    // Check if message contains a notification payload.
    remoteMessage.notification?.let {
      // The notification payload is only logged here.
      AppLogger.debug("FCM - Message Notification Body: ${it.body}")
    }
  }

  override fun onNewToken(token: String) {
    AppLogger.debug("FCM - Refreshed fcm token")

    // Blocks the calling thread while it reads the current account and uploads the token on
    // Dispatchers.IO. With no account, the session id passed is null.
    fun sendRegistrationToServer(token: String) {
      try {
        runBlocking {
          val account: Account? = accountRepository.value.getCurrentAccount()
          val sessionId = account?.sessionId
          withContext(Dispatchers.IO) {
            uploadFcmToken(sessionId, token)
          }
        }
      } catch (e: Exception) {
        // Any exception from the lookup or the upload is logged and not rethrown, so a token
        // refresh never fails outward.
        AppLogger.error("FCM - onNewToken failed: ${e}")
      }
    }

    sendRegistrationToServer(token)
  }
}
