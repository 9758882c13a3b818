/*
 * Bundles a serializer, a per-file corruption-handler factory and a file producer, plus a
 * companion set and lock shared by every instance.
 */
package unnamed

import java.io.File
import java.util.LinkedHashSet

class DataStoreSingletonDelegate<T>(
    @JvmField val serializer: StateSerializer<T>,
    @JvmField val corruptionHandler: (File) -> DataStoreCorruptionHandler,
    @JvmField val produceFile: () -> File
) {

    companion object {
        @JvmField
        val openFiles = LinkedHashSet<Any?>()

        @JvmField
        val lock = Any()
    }
}
