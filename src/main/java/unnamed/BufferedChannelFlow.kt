/*
 * Holds an unbounded channel buffer and a QueueLock. On creation, if the scope has a Job, a
 * ChannelCompletion built from upstream, this object and the action runs when that Job completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

class BufferedChannelFlow<T>(
    val scope: CoroutineScope,
    upstream: CloseHandler,
    onCompletionAction: Function2<T, Throwable?, Unit>,
    val downstream: MessageConsumer
) {
    val buffer = Channel<T>(Channel.UNLIMITED)

    val lock = QueueLock()

    init {
        scope.coroutineContext[Job]?.invokeOnCompletion(ChannelCompletion(upstream, this, onCompletionAction))
    }
}
