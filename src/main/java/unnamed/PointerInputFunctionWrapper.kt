/*
 * Adapts a suspend PointerInputScope lambda to PointerInputEventHandler and runs it when invoked.
 * Equality and hash code go by the wrapped function. So this wrapper equals any handler that also
 * implements FunctionAdapter and exposes an equal delegate.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.FunctionAdapter

internal class PointerInputFunctionWrapper(
    private val function: suspend PointerInputScope.() -> Unit
) : PointerInputEventHandler, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override suspend fun PointerInputScope.invoke() {
        function(this)
    }

    override fun equals(other: Any?): Boolean {
        if (
            other !is PointerInputEventHandler ||
            other !is FunctionAdapter
        ) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
