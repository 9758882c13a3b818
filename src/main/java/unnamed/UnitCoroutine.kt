/*
 * A Unit coroutine that passes uncaught job failures, with its context, to
 * handleCoroutineException and reports them as handled.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class UnitCoroutine(parentContext: CoroutineContext, active: Boolean) :
    ScopedCoroutine<Unit>(parentContext, active) {
    override fun handleJobException(me : Throwable): Boolean {
        handleCoroutineException(me, context);
        return true
    }
}
