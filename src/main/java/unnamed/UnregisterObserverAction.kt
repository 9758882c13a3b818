/*
 * Close action that disposes the given observer handle when it is invoked.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

internal class UnregisterObserverAction(private val observer: DisposableHandle) :
        () -> Unit {
    override fun invoke() = observer.dispose()
}
