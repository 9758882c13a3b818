/*
 * Refreshes a channel and sends either the result or the caught SendbirdException, each wrapped,
 * to the callback.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

internal class FetchResultTask(private val channelClient: BaseChannel, private val resultCallback: ResultCallback) : Function0<Unit> {
    override fun invoke() {
        val callback: ResultCallback = this.resultCallback
        try {
            val result = channelClient.refresh()

            dispatchCallback(SwitchLambda(result, 0), callback)
        } catch (e: SendbirdException) {
            // No other exception type is caught here, so any other exception propagates out of
            // invoke.
            dispatchCallback(IndexedCallback(e, 0), callback)
        }

    }
}
