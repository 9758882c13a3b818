/*
 * Increments the native counter at the address of the coordinator's current CounterHandle and
 * returns the value that the native call gives back.
 */
package unnamed

class CounterIncrementContinuation(
    val coordinator: MultiProcessCoordinator
) {
    suspend operator fun invoke(): Int {
        val handle = coordinator.i.value as CounterHandle
        return CounterHandle.nativeCounter.nativeIncrementAndGetCounterValue(handle.address)
    }
}
