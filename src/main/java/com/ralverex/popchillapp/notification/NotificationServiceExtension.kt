package com.ralverex.popchillapp.notification

import android.graphics.Color

import kotlin.collections.b

import org.json.JSONException

import unnamed.DefaultsHolder6
import unnamed.PushNotificationExtension
import unnamed.PushReceivedEvent
import unnamed.SetFactory
import unnamed.UnreadStore

class NotificationServiceExtension : PushNotificationExtension {

    override fun onNotificationReceived(event: PushReceivedEvent) {
        val notification = event.notification
        val data = notification.additionalData



        when (val actionButtons = notification.actionButtons) {
            null -> {}
            else -> for (button in actionButtons) {
                // action buttons are left as they are
            }
        }

        try {
            data?.let {
                if (it.has("unread"))
                    handleRalverexData(
                        b.k(
                            mapOf(
                                "unread" to it.getString("unread")
                            )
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
        val allowedKeys = SetFactory.of("unread")
        val data1 = data.filter { (key) ->
            allowedKeys.contains(key)
        }
        (DefaultsHolder6.defaults.value as UnreadStore).update(data1)
    }
}
