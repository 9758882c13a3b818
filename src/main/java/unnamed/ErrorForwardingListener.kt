/*
 * Forwards each FileMessageListener callback to a delegate by passing dispatchCallback a lambda
 * that calls the same method with the same arguments on the delegate listener.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

class ErrorForwardingListener(
    val delegate: FileMessageListener
) : FileMessageListener {

    public override fun onError(error: FileMessage?, exception: SendbirdException?) {
        dispatchCallback({ listener ->
            listener.onError(error, exception)
        }, delegate)
    }

    public override fun onRangeChanged(start: Int, count: Int, total: Int) {
        dispatchCallback({ listener ->
            listener.onRangeChanged(start, count, total)
        }, delegate)
    }
}
