/*
 * Turns a Flow into Compose State that is collected only while the lifecycle is at least in a
 * given state. collectAsStateWithLifecycle sets that state to STARTED and seeds the value from the
 * StateFlow's current value.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

@Composable
public fun <T> collectAsStateImpl(
    flow: Flow<T>,
    initial: T,
    lifecycle: Lifecycle,
    lifecycleState: Lifecycle.State,
    context: CoroutineContext
): State<T> = produceState(initial, flow, lifecycle, lifecycleState, context) {
    // Collect only while the lifecycle is at least in the given state
    lifecycle.repeatOnLifecycle(lifecycleState) {
        // The given context applies only to collection; with EmptyCoroutineContext it runs in
        // produceState's own context. Each time the lifecycle drops below the state, this block is
        // cancelled, and it runs again when the lifecycle returns.
        withContext(context) {
            flow.collect { value = it }
        }
    }
}

@Composable
public fun <T> collectAsStateWithLifecycle(valueProvider: StateFlow<T>): State<T> {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Using valueProvider.value as the initial value means the first composition already shows the
    // current value instead of waiting for collection to start.
    return collectAsStateImpl(
        flow = valueProvider,
        initial = valueProvider.value,
        lifecycle = lifecycle,
        lifecycleState = Lifecycle.State.STARTED,
        context = EmptyCoroutineContext
    )
}
