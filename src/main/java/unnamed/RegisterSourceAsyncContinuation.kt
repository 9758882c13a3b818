/*
 * Holds a client, a URI and an optional input event, and forwards them to registerSource when run.
 */
package unnamed

import android.net.Uri
import android.view.InputEvent

class RegisterSourceAsyncContinuation(private val delegate: MeasurementClient, private val uri: Uri, private val event: InputEvent?) {
    suspend fun run() {
        delegate.registerSource(uri, event)
    }
}
