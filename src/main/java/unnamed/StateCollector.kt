/*
 * Keeps at most one active Session in Compose state while collect runs, and ShowContent renders
 * the provider only for that session. MutatorMutex cancels an earlier collect when a new one
 * starts, and the earlier one's finally clears the state before the newer session is set.
 */
package unnamed

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel

class StateCollector(
    private val provider: @Composable (StateCollector.Session, TextPositionProvider, () -> PopupAnchor) -> Unit,
) : ForwardingLayoutCoordinates {
    private val mutex = MutatorMutex()

    private val session = mutableStateOf<Session?>(null)

    inner class Session(val signal: TextPositionProvider) :
        ProviderSession {
        val channel = Channel<Unit>()

        override fun close() {
            // trySend never suspends, so on this unbuffered channel it delivers only if a receiver
            // is already waiting.
            channel.trySend(Unit)
        }
    }

    override suspend fun collect(signal: TextPositionProvider) {
        val newSession = Session(signal)
        mutex.mutate {
            session.value = newSession
            try {
                awaitCancellation()
            } finally {
                session.value = null
            }
        }
    }

    @Composable
    fun ShowContent(content: () -> PopupAnchor) {
        val activeSession = session.value ?: return
        provider(activeSession, activeSession.signal, content)
    }
}
