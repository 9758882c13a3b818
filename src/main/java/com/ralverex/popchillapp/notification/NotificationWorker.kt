package com.ralverex.popchillapp.notification

import android.content.Context
import android.app.NotificationManager
import android.os.Build

import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters

import unnamed.ChannelConfigHelper
import unnamed.NotificationBuilder
import unnamed.NotificationChannelFactory

/**
 * A custom [Worker] to trigger notifications
 * 進行自定義通知的工作者。
 */
class NotificationWorker(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {
    override fun doWork(): Result {
        val title = inputData.getString("title")
        val message = inputData.getString("message")
        val manager = applicationContext.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelConfigHelper.prepare().let {
                manager.createNotificationChannel(
                    NotificationChannelFactory.createChannel()
                )
            }
        }
        val builder = NotificationBuilder(applicationContext, "notification_channel").apply {
            contentTitle = NotificationBuilder.limitCharSequenceLength(title)
            contentText = NotificationBuilder.limitCharSequenceLength(message)
            notification.icon = 2131755014
            priority = 0
            setFlag(16,true)
        }
        val notification = builder.build()

        manager.notify(1, notification)

        return Result.success()
    }
}
