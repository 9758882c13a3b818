/*
 * A WorkManager worker that posts a single local notification built from the "title" and "message"
 * entries of its input data. On Android O and later it registers a channel from
 * NotificationChannelFactory before building, because notifications there need a channel. It then
 * posts with a fixed id and reports success.
 */
package com.ralverex.popchillapp.notification

import android.content.Context
import android.app.NotificationManager
import android.os.Build

import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters

import androidx.core.app.NotificationCompat
import com.ralverex.popchillapp.R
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
        // Either entry may be null if the caller did not supply it, and the builder then shows no
        // title or text.
        val title = inputData.getString("title")
        val message = inputData.getString("message")
        val manager = applicationContext.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        // Channels exist only from API 26 (O), so this call is skipped on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannelFactory.createChannel()
            )
        }
        // The setters cut title and text to the builder's length limit.
        val builder = NotificationCompat.Builder(applicationContext, "notification_channel").apply {
            setContentTitle(title)
            setContentText(message)
            setSmallIcon(R.mipmap.ic_notification_small)
            priority = NotificationCompat.PRIORITY_DEFAULT
            setAutoCancel(true)
        }
        val notification = builder.build()

        // The id is fixed at 1, so each run replaces the notification posted by the previous run
        // rather than adding another.
        manager.notify(1, notification)

        return Result.success()
    }
}
