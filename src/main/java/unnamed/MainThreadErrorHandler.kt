/*
 * Delivers a channel outcome to one of two callbacks on the Android main thread, running inline
 * when already there and posting otherwise.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.sendbird.android.exception.SendbirdException

internal class MainThreadErrorHandler(
    private val onFailure: (SendbirdException?) -> Unit,
    private val onSuccess: (ChannelResult?) -> Unit
) : ChannelErrorHandler {

    override fun onError(channel: ChannelResult?, e: SendbirdException?) {
        // A non-null exception takes precedence, so onFailure fires even if a channel is also
        // supplied.
        val action = {
            if (e != null) onFailure(e) else onSuccess(channel)
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            Handler(Looper.getMainLooper()).post { action() }
        }
    }
}
