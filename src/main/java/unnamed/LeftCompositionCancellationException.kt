package unnamed

import androidx.compose.runtime.internal.PlatformOptimizedCancellationException

/**
 * Exception used to cancel a coroutine scope that has left the composition.
 */
class LeftCompositionCancellationException : PlatformOptimizedCancellationException(
    "The coroutine scope left the composition"
)
