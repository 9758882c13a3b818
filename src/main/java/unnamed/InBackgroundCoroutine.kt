package unnamed

import kotlinx.coroutines.CoroutineScope

// Coroutine body for background work: it only runs the given block.
fun inBackground(block: suspend () -> Unit): suspend CoroutineScope.() -> Unit = {
    block()
}
