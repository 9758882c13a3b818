package unnamed

import java.util.concurrent.TimeUnit

/**
 * Thread-safe cache whose entries remember when they were last updated; a write that is not
 * newer than the stored entry is ignored.
 */
class VersioningCache<Key, Value> {
    /**
     * A cache entry with the timestamp of its last update. An EmptyDataHolder marks a fetch
     * that was started but has no value yet.
     */
    sealed class DataHolder<ValueType>(val updatedAt : Long) {
        /**
         * Holds only a timestamp. It blocks older writes, and snapshot skips it.
         */
        class EmptyDataHolder<ValueType>(
                updatedAt: Long
        ): DataHolder<ValueType>(updatedAt)

        class NonEmptyDataHolder<ValueType>(
                updatedAt: Long,
                val value: ValueType
        ): DataHolder<ValueType>(updatedAt) {
            override fun toString(): String {
                return "NonEmptyDataHolder(value=$value, updatedAt=$updatedAt)"
            }
        }

        override fun toString(): String {
            return "DataHolder(updatedAt=$updatedAt)"
        }
    }

    val entries = LinkedHashMap<Key, DataHolder<Value>>()
    val lock = Any()

    /**
     * Returns a LinkedHashMap with the values of all non-empty cache entries.
     */
    fun snapshot(): LinkedHashMap<Key, Value> {
        val result = LinkedHashMap<Key, Value>()
        synchronized(lock) {
            // Copies under the lock, so readers never iterate the map while a writer changes it.
            // The result keeps the map's insertion order.
            for((k, v) in entries) when(v) {
                is DataHolder.EmptyDataHolder -> {
                    // pending fetch, no value to report
                }
                is DataHolder.NonEmptyDataHolder -> {
                    result[k] = v.value
                }
            }
        }
        return result
    }

    /**
     * Stores the value unless the existing entry is at least as new as updatedAt.
     * Returns true iff the stored value changed.
     */
    fun putIfNewer(updatedAt: Long, key: Key, value: Value): Boolean{
        return synchronized(lock) {
            val current = entries[key]
            // Equal timestamps are rejected, so a write must be strictly newer. This also applies
            // to a pending EmptyDataHolder.
            if(current != null && current.updatedAt >= updatedAt)
                return@synchronized false

            // The entry is replaced even when the value is equal, so updatedAt advances while the
            // result can be false.
            entries[key] = DataHolder.NonEmptyDataHolder(updatedAt, value)
            var updated = true

            if(current == null) {
                // Storing null into a missing or pending entry reports no change.
                updated = value != null
            } else if(current is DataHolder.EmptyDataHolder<Value>) {
                updated = value != null
            } else if(current is DataHolder.NonEmptyDataHolder<Value>) {
                // Compares with equals, not identity.
                updated = value != current.value
            }

            return@synchronized updated
        }
    }

    /**
     * Marks the key as being fetched when its entry is missing or older than updatedAt and returns
     * the value it held; returns null otherwise.
     */
    fun getOrStartFetch(updatedAt: Long, key: Key) : Value? {
        return synchronized(lock) {
            var existing = entries[key]
            // Only a missing entry or a strictly older one starts a fetch.
            var update = existing == null || existing.updatedAt < updatedAt
            if(update) {
                // The placeholder replaces any stored value, so snapshot omits this key until
                // putIfNewer stores one.
                entries[key] = DataHolder.EmptyDataHolder(updatedAt)

                /* Follow-up task for this key, run after five minutes. */
                CacheScheduler.executor.schedule(IndexedTask(2, this, key), 300000L, TimeUnit.MILLISECONDS)
            }


            // Null is returned when no fetch starts, when the entry was already pending, or when
            // the old value was null.
            if(!update || existing is DataHolder.EmptyDataHolder<Value>) {
                return@synchronized null
            }

            if(existing is DataHolder.NonEmptyDataHolder<Value>) {
                // This returns from getOrStartFetch directly, and the lock is still released.
                return existing.value
            }
            return@synchronized null
        }
    }

    override fun toString(): String {
        // Calls snapshot, so it takes the lock and lists only non-empty entries.
        return "VersioningCache(delegate=${this.snapshot()})"
    }
}
