package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

internal suspend fun <R> MutatorMutex.mutate(
    block: suspend () -> R
): R =
    coroutineScope {
        // coroutineScope always provides a Job, so the !! never throws here.
        val mutator = MutatorMutex.Mutator(MutatePriority.Default, coroutineContext[Job]!!)
        tryMutateOrCancel(mutator)

        // block runs under the mutex, so two mutators never overlap.
        mutex.withLock {
            try {
                block()
            } finally {
                // Release the slot only if no other mutator has taken it over
                currentMutator.compareAndSet(mutator, null)
            }
        }
    }
