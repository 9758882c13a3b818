/*
 * Starts a suspend function with the two ScopedCoroutine objects. If starting throws, it unwraps a
 * DispatchException to its cause, resumes w2 with that failure and rethrows it.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlinx.coroutines.DispatchException

object CoroutineStarter {
    @JvmStatic
    fun runCoroutineSafely(function: Function2<Any?, Continuation2<Any?>, Any?>, w: ScopedCoroutine<Any?>, w2: ScopedCoroutine<Any?>) {
        try {
            val cc = ap9.b(ap9.a(w, w2, function))
            qr5.b(cc, Unit)
        } catch (e: Throwable) {
            var th = e
            if (e is DispatchException) {
                th = e.cause
            }
            w2.resumeWith(ResultUtils.a(th))
            throw th
        }
    }
}
