/*
 * Passes each received broadcast Intent unchanged to the wrapped ReceiverChannel through deliver,
 * with no filtering.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

public class BroadcastForwarder(private val channel: ReceiverChannel<Any>) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        channel.deliver(intent)
    }
}
