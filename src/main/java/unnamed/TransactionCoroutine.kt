/*
 * Runs a block while the context's counter is raised by one, and fails if the decrement afterwards
 * leaves it negative.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal suspend fun transactionCoroutine(block: suspend () -> Any?): Any? {
	val element = coroutineContext[CounterContextElement.key]!!
	element.counter.incrementAndGet()

	val result = try {
		block()
	} catch (e: Throwable) {
		// For example, 0 becomes 1 and then 0 again, so the original error is rethrown.
		if (element.counter.decrementAndGet() >= 0) throw e
		CoroutineErrors.fail("Transaction was never started or was already released.")
		return null
	}

	if (element.counter.decrementAndGet() >= 0) return result
	CoroutineErrors.fail("Transaction was never started or was already released.")
	return null
}
