package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [block] for [lifecycle] at [state] on the immediate main dispatcher.
 */
@Deprecated("")
@Suppress("UNCHECKED_CAST")
public suspend fun runInDispatcher(
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Any?
): Any? {
    // Main.immediate runs the block without re-dispatching when the caller is already on the main
    // thread.
    return withContext(
        Dispatchers.Main.immediate,
        RunInDispatcherBlock(lifecycle, state, block, null) as suspend CoroutineScope.() -> Any?
    )
}
