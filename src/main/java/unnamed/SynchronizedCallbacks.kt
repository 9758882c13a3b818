/*
 * Bundles a callback with its own lock, a list of pending items and a running flag.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.locks.ReentrantLock

class SynchronizedCallbacks<T>(
    @JvmField val callback: Function1<T, Unit>,
) {
    @JvmField val lock = ReentrantLock()
    @JvmField val items = ArrayList<T>()
    @JvmField var running = false
}
