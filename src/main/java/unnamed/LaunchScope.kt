/*
 * Base for objects that are their own coroutine scope and start blocks in it. Each block runs with
 * this object as its receiver, not the launched coroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class LaunchScope : CoroutineScope {

    abstract fun provideScope(): vva

    @tk5
    fun launch(block: suspend CoroutineScope.() -> Unit) {
        (this as CoroutineScope).launch { this@LaunchScope.block() }
    }

    @tk5
    fun launchJob(block: suspend CoroutineScope.() -> Unit): Job {
        // Same as launch, but returns the Job so callers can cancel or join it.
        return (this as CoroutineScope).launch { this@LaunchScope.block() }
    }

}
