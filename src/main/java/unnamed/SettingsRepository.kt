/*
 * Publishes EventValue events, wrapping the given possibly-null Int, to collectors through a
 * read-only SharedFlow.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SettingsRepository {
    private val _events = MutableSharedFlow<EventValue>(replay = 0, extraBufferCapacity = 1)
    val events = _events.asSharedFlow()

    fun emit(entity: Int?) {
        val event = EventValue(entity)
        // With no replay and a single-slot buffer, tryEmit never suspends. An event is lost if no
        // collector is active or if the buffer is full, and the Boolean result is ignored.
        _events.tryEmit(event)
    }
}
