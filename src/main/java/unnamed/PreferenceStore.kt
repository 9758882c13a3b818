/*
 * Plays one of two roles, chosen by the constructor. Backed by a WorkDatabase, it reads long
 * values from and inserts rows into the Preference table. Backed by a factory function, it caches
 * one b7a per key class. The two shared fields change meaning with the constructor, so the Room
 * methods and observe each work on only one kind of instance.
 */
package unnamed

import androidx.work.impl.WorkDatabase
import java.util.concurrent.ConcurrentHashMap

class PreferenceStore : PreferenceDaoProvider, DataSourceFactory {
    /**
     * Holds the WorkDatabase or the factory function, and each method casts it to the form it
     * needs.
     */
    val database: Any
    val dao: Any

    constructor(database: WorkDatabase) {
        this.database = database
        this.dao = PreferenceDaoImpl(database)
    }

    constructor(factory: (k5a) -> b7a) {
        this.database = factory
        this.dao = ConcurrentHashMap<Class<*>, ValueHolder5<b7a>>()
    }

    /**
     * Returns the value cached for the class of [key], creating it with the factory on first use.
     */
    override fun observe(key: k5a): b7a {
        val cache = this.dao as ConcurrentHashMap<Class<*>, ValueHolder5<b7a>>
        val type = key.toJavaClass()
        var holder = cache.get(type)
        if (holder == null) {
            holder = ValueHolder5((this.database as (k5a) -> b7a).invoke(key))
            // If another thread stored a holder for the same class first, that holder wins and the
            // one just built is dropped. Each class keeps one value even though the factory may
            // run more than once.
            val existing = cache.putIfAbsent(type, holder)
            if (existing != null) {
                holder = existing
            }
        }
        return holder.state
    }

    /**
     * Get a [Long] value by its `key`.
     *
     * @param key the value's key.
     * @return `null` if the value was not found, or the value otherwise.
     */
    override fun getLongValue(key: String): Long? {
        val statement = RoomSqlStatement.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        statement.bindString(1, key)
        val database = this.database as DatabaseProvider
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement)
        try {
            // A missing row and a NULL long_value both give null.
            if (cursor.moveToFirst()) {
                if (cursor.isNull(0)) {
                    return null
                }
                return cursor.getLong(0)
            }
            return null
        } finally {
            cursor.close()
            statement.release()
        }
    }

    override fun insertPreference(preference: PreferenceEntry) {
        val database = this.database as DatabaseProvider
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (this.dao as PreferenceDaoImpl).insert(preference)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
