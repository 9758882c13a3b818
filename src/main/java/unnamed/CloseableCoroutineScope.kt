package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

// Wraps a CoroutineContext in an AutoCloseable scope, cancelling the context's
// Job when closed.
public class CloseableCoroutineScope(
    private val context: CoroutineContext
) : AutoCloseable, CoroutineScope {
    /**
     * Cancels the context's Job. If the context has no Job, nothing happens, so calling this
     * repeatedly does no harm.
     */
    override fun close() {
        context.cancel()
    }

    override val coroutineContext: CoroutineContext
        get() = context
}
