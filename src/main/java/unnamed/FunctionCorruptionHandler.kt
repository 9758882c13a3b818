/*
 * Adapts a plain function to DataStore's CorruptionHandler. The corruption exception is handed to
 * the function, and its return value replaces the corrupted data.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler
import java.io.IOException

class FunctionCorruptionHandler<T>(
    private val handler: (CorruptionException) -> T
) : CorruptionHandler<T> {
    @Throws(IOException::class)
    override suspend fun handleCorruption(ex: CorruptionException): T = handler(ex)
}
