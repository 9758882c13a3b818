package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * Runs [block] under the mutex with the given [scrollPriority], marking the state as
 * scrolling until the block finishes or fails.
 */
suspend fun DefaultScrollableState.scroll(
    scrollPriority: MutatePriority,
    block: suspend ScrollScope.() -> Unit
) {
    coroutineScope {
        mutatorMutex.mutateWith(scrollScope, scrollPriority) {
            isScrolling.value = true
            try {
                block()
            } finally {
                // Also runs when block throws or is cancelled by a higher-priority mutation, so
                // the flag resets.
                isScrolling.value = false
            }
        }
    }
}
