/*
 * Job holder that reports itself inactive and disposes its wrapped handle whenever a failure is
 * handled, whatever the cause.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

internal class CancelHandlerNode(private val handle: DisposableHandle) : AbstractJobHolder() {
    override val isActiveInternal: Boolean get() = false

    override fun handleFailure(cause: Throwable) {
        handle.dispose()
    }
}
