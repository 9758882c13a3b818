/*
 * Turns changes to one file into a stream of Unit signals. It adds a name-filtering listener to a
 * shared observer for each directory, keyed by the canonical parent path, and emits one initial
 * Unit. It then suspends until the flow closes, and at that point the handle is disposed.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal object MulticastFileObserverFlow {
    suspend fun ProducerScope<Unit>.observe(file: File) {
        // parentFile!! throws for a file path that has no parent directory.
        val dirPath = file.parentFile!!.canonicalFile.path
        val listener = FileNameListener(file, this)

        synchronized(MulticastFileObserver.lock) {
            val directoryObserver =
                MulticastFileObserver.observers.getOrPut(dirPath) {
                    MulticastFileObserver(dirPath)
                }
            directoryObserver.listeners.add(listener)
            // Only the first listener starts watching; later listeners share the observer that is
            // already running, under the same lock.
            if (directoryObserver.listeners.size == 1) {
                directoryObserver.startWatching()
            }
        }

        val observer = FileObserverHandle(dirPath, listener)

        send(Unit)

        awaitClose(UnregisterObserverAction(observer))
    }
}
