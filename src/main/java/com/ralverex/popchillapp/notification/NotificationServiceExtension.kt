/*
 * Handles each incoming OneSignal notification. If the additional data has an "unread" key, its
 * value is passed to handleRalverexData, which writes it into defaults. A tint extender is then
 * set on the notification, so a JSON error only prints a trace and does not skip the tint.
 */
package com.ralverex.popchillapp.notification

import android.graphics.Color

import org.json.JSONException

import com.onesignal.notifications.INotificationReceivedEvent
import com.onesignal.notifications.INotificationServiceExtension
import unnamed.defaults

class NotificationServiceExtension : INotificationServiceExtension {

    override fun onNotificationReceived(event: INotificationReceivedEvent) {
        val notification = event.notification
        val data = notification.additionalData



        when (val actionButtons = notification.actionButtons) {
            null -> {}
            else -> for (button in actionButtons) {
                // action buttons are left as they are
            }
        }

        // getString can throw JSONException for a present but unreadable value. The catch keeps
        // that from stopping the tint below.
        try {
            data?.let {
                if (it.has("unread"))
                    handleRalverexData(
                        mapOf(
                            "unread" to it.getString("unread")
                        )
                    )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // shown notifications are tinted blue
        notification.setExtender { builder ->
            builder.apply { color = Color.BLUE }
        }
    }

    private fun handleRalverexData(data: Map<String, String>) {
        val allowedKeys = setOf("unread")
        // This replaces the whole value rather than merging into it. Only allowed keys survive:
        // {"unread" to "3"} stays {"unread" to "3"}, while any other key is dropped.
        defaults.value = data.filter { (key) ->
            allowedKeys.contains(key)
        }
    }
}
