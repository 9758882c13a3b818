/*
 * Runs a stored block once the given scope's lifecycle reaches at least CREATED; execute suspends
 * until the block finishes.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope

class LifecycleLaunchWhenCreated(
    private val lifecycle: LifecycleCoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit
) {

    suspend fun execute() {
         // whenStateAtLeast pauses the block while the lifecycle is below CREATED and cancels it
         // when the lifecycle is destroyed.
         lifecycle.lifecycle.whenStateAtLeast(
            Lifecycle.State.CREATED,
            block
        )

    }

}
