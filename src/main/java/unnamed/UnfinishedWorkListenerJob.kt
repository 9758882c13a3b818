/*
 * Passes needsScheduling to ComponentEnabler.setEnabled for WorkManager's RescheduleReceiver
 * class.
 */
package unnamed

import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver

fun unfinishedWorkListenerJob(context: Context, needsScheduling: Boolean) {
    ComponentEnabler.setEnabled(context, RescheduleReceiver::class.java, needsScheduling)
}
