/*
 * Coroutine dispatcher that also observes a lifecycle, keeping a started flag that onStart sets
 * and onStop clears. Dispatch reads that flag to pick its branch, so its behaviour depends on the
 * observer being registered and on which lifecycle events have arrived.
 */
package belvaza.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

internal class LifecycleCoroutineDispatcher : CoroutineDispatcher(), DefaultLifecycleObserver {

    private var started = false

    override fun onStart(owner: LifecycleOwner) {
        started = true
        throw NullPointerException()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        throw NullPointerException()
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        if (started) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }
}
