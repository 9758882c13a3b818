/*
 * Callback that sends Unit to the producer each time the reported path equals the watched file's
 * name; other names are ignored.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.runBlocking

internal class FileNameListener(
        private val file: File,
        private val SendChannel: ProducerScope<Unit>
) : (String?) -> Unit {
    override fun invoke(path: String?) {
        if (path == file.name) {
            // If trySend cannot deliver at once, a blocking send waits on the calling thread.
            if (SendChannel.trySend(Unit).isFailure) {
                runBlocking { SendChannel.send(Unit) }
            }
        }
    }
}
