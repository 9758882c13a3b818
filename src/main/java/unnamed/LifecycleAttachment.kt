/*
 * Observer that registers a state provider under its key when attached to a lifecycle. It detaches
 * itself on ON_DESTROY, and only then can attach be called again.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleAttachment(
    val key: String,
    val state: StateHandle
) : LifecycleEventObserver, AutoCloseable {
    var isAttached = false

    /**
     * A second call before ON_DESTROY skips registration and reports an error instead. The flag is
     * set before the observer is added.
     */
    fun attach(lifecycle: Lifecycle, registry: StateRegistry) {
        if (!isAttached) {
            isAttached = true
            lifecycle.addObserver(this)
            registry.registerProvider(key, state.store.provider)
            return
        }
        CoroutineErrors.error("Already attached to lifecycleOwner")
    }

    override fun close() {
        // no-op
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            isAttached = false
            source.lifecycle.removeObserver(this)
        }
    }
}
