package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/**
 * The stages run in this order. SharingStarted.Lazily starts the upstream at the first collector
 * and keeps it running until scope ends.
 */
fun Flow<Any?>.buildStateFlow(scope: CoroutineScope): SharedFlow<Any?> {
    val source = ufj.a(se7(this, SourceBlock(null, scope), null))
    val handled = luh(qe7(source, SourceHandler(3, null), null))
    val mapped = SourceMapping(handled)
    val acted = df7(mapped, ElementAction(2, null))

    // Shared lazily in the given scope, replaying the latest value to new collectors.
    return cf7(acted, TerminalAction(3, null))
        .shareIn(scope, SharingStarted.Lazily, 1)
}
