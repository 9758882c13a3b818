/*
 * Single-argument callback object that completes the given ResultSink with null.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.internal.Lambda

object NullCallbackInvoker : Lambda<Unit>(1), (ResultSink) -> Unit {
    override fun invoke(sink: ResultSink) {
        sink.complete(null)
    }
}
