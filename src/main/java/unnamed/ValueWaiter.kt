/*
 * Lets a coroutine suspend until another caller delivers a value. The conflated channel keeps only
 * the latest value not yet received, so wake does not block and earlier unreceived values are
 * dropped.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.onFailure

open class ValueWaiter<TType : Any> {
    private val channel: Channel<TType> = Channel(Channel.CONFLATED)

    suspend fun waitForWake(): TType {
        return channel.receive()
    }

    fun wake(value: TType) {
        channel
            .trySend(value)
            .onFailure {
                throw Exception("WaiterWithValue.wait failed", it)
            }
    }
}
