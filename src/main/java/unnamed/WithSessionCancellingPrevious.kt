/*
 * Returns a suspend block that swaps a new session, bound to the caller's job, into the shared
 * holder, cancels and awaits the previous one, then runs the body with the new session's value.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

fun <T, R> withSessionCancellingPrevious(
    sessionInitializer: (CoroutineScope) -> T,
    currentSessionHolder: AtomicReference<MutexSession<T>?>,
    session: suspend (T) -> R,
): suspend CoroutineScope.() -> R = {
    val newSession = MutexSession(coroutineContext.job, sessionInitializer(this))
    // The previous session is cancelled and awaited before the new one runs.
    currentSessionHolder.getAndSet(newSession)?.job?.cancelAndJoin()
    try {
        session(newSession.value)
    } finally {
        // Clears the holder only if no newer session has replaced this one meanwhile.
        currentSessionHolder.compareAndSet(newSession, null)
    }
}
