/*
 * Job holder that never reports itself active and forwards each failure to its handler.
 */
package unnamed

internal class CancellationHandler(
    private val handler: (cause: Throwable) -> Unit,
) : AbstractJobHolder() {

    override fun isActiveInternal(): Boolean = false
    override fun handleFailure(e: Throwable) {
        handler(e)
    }
}
