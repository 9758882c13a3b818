/*
 * Collects an upstream flow into a MutableSharedFlow, and the SharingStarted strategy decides
 * when. Eagerly collects at once. Lazily waits for the first subscriber and then never stops.
 * Other strategies are driven by the commands they derive from the subscription count.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

// Feeds the shared flow from the upstream flow according to the start strategy
class SharingLaunchCoroutine(
    val started: SharingStarted,
    val collector: Flow<Any?>,
    val emitter: MutableSharedFlow<Any?>,
    val initialValue: Any?
) {
    suspend operator fun invoke() {
        when (started) {
            SharingStarted.Eagerly -> collector.collect(emitter) // directly collect
            SharingStarted.Lazily -> {
                // wait for the first subscriber
                emitter.subscriptionCount.first { it > 0 }
                collector.collect(emitter)
            }
            else -> started.command(emitter.subscriptionCount).distinctUntilChanged().collectLatest { command ->
                when (command) {
                    SharingCommand.START -> collector.collect(emitter)
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                        // With no initial value the replay cache is cleared. Otherwise the initial
                        // value is emitted, and later subscribers see it instead of stale data.
                        if (initialValue === NullSentinels.NO_VALUE) emitter.resetReplayCache()
                        else emitter.tryEmit(initialValue)
                    }
                }
            }
        }
    }
}
