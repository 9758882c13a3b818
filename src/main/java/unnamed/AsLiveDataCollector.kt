package unnamed

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.Flow

/** Forwards each value from [source] into this scope. */
suspend fun LiveDataScope<Any>.forwardFlow(source: Flow<Any>) {
    // Suspends until source completes, emitting every value in the order received.
    source.collect { emit(it) }
}
