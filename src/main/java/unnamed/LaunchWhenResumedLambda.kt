/*
 * When invoked, suspends until the scope's lifecycle is at least RESUMED and then runs the stored
 * block through whenStateAtLeast, returning once the block finishes.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope

internal class LaunchWhenResumedLambda(
    private val scope: LifecycleCoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend operator fun invoke() {
        scope.lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED, block)
    }
}
