/*
 * Adapts a no-argument callback into a suspending function that ignores the Unit value it
 * receives.
 */
package unnamed

internal class CallbackInvoker(private val onDone: () -> Unit) {
    suspend operator fun invoke(value: Unit) {
        onDone()
    }
}
