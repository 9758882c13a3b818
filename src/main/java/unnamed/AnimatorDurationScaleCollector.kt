package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the current _animator duration scale_ to the collector each time [updates] delivers a
 * value, while [observer] is registered for [settingsUri]. The observer is unregistered when
 * collection ends.
 */
class AnimatorDurationScaleFlow(
    val contentResolver: ContentResolver,
    val settingsUri: Uri,
    val observer: ContentChangeObserver,
    val updates: ReceiveChannel<Unit>,
    val context: Context
) : suspend (FlowCollector<Float>) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Float>) {
    // The observer is registered before the loop, but a value is only read when updates yields, so
    // nothing is emitted before the first notification.
    contentResolver.registerContentObserver(/* uri = */ settingsUri,
                                            /* notifyForDescendents = */ false, /* observer = */
                                            observer)
    try {
      for (update in updates) {

        val scale =
            Settings.Global.getFloat(
                /* cr = */ context.getContentResolver(),
                /* name = */ "animator_duration_scale",
                /* def = */ 1.0f)
        collector.emit(scale)
      }
    } finally {
      // This also runs on cancellation or a collector failure, so the observer never outlives
      // collection.
      contentResolver.unregisterContentObserver(observer)
    }
  }
}
