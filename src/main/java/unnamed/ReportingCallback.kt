/*
 * Callback whose action depends on kind: 0 reports a not-initialized error naming the payload to
 * the argument's onError, and other kinds only cast the argument and payload; both return Unit.
 */
package unnamed

import com.sendbird.android.exception.SendbirdNotSupportedException

class ReportingCallback(
    val payload: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val lifecycle = p1 as BitString
                lifecycle.onError(SendbirdNotSupportedException("lateinit properties are not initialized.(" + payload + ")"))
                return Unit
            }
            else -> {
                p1 as UiEvent2
                payload as BaseChannel as ChannelItem
                return Unit
            }
        }
    }
}
