/*
 * Callback that reports a SendbirdNotSupportedException naming the given property to the
 * ResultSink it receives.
 */
package unnamed

import com.sendbird.android.exception.SendbirdNotSupportedException

class LateinitErrorAction(val property: BaseMessage3) : LambdaBase(1), (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val sink = arg as ResultSink
        sink.onResult(SendbirdNotSupportedException("lateinit properties are not initialized.($property)"))
    }
}
