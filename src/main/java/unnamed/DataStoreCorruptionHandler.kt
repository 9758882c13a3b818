/*
 * Rethrows DataStore corruption instead of recovering, and maps a value to its items, giving an
 * empty list for null.
 */
package unnamed

import androidx.datastore.core.CorruptionException

internal class DataStoreCorruptionHandler : CorruptionHandler<Any?>, CollectionSource {
    override fun extractCollection(pair: Any?): Iterable<Any?> {
        return (pair as KFunctionLike?)?.items() ?: emptyList()
    }

    override fun recover(e: CorruptionException): Any {
        throw e
    }
}
