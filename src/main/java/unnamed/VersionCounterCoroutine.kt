/*
 * Reads the counter value natively from the shared mapped file's address.
 */
package unnamed

internal suspend fun versionCounterCoroutine(coordinator: MultiProcessCoordinator): Int {
	val counter = coordinator.mappedFile.value as SharedCounter
	return SharedCounter.nativeGetCounterValue(counter.address)
}
