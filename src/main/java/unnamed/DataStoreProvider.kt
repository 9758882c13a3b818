/*
 * Lazily builds one preferences data store per provider with double-checked locking. A lock-free
 * read of the volatile field returns an instance that already exists; otherwise the store is
 * assembled under the lock from the application context, the migrations, file storage and a
 * corruption handler, then cached for later calls.
 */
package unnamed

import android.content.Context
import kotlin.reflect.KProperty

/**
 * Creates the data store on first access and caches it; creation is guarded by [lock].
 */
class DataStoreProvider(
    val fileName: String,
    private val serializer: FileCorruptionHandler<Prefs>?,
    private val produceMigrations: (Context) -> List<EventSink<Prefs>>,
    private val scope: CoroutineContextOwner
) {
    @Volatile
    private var instance: PrefsDataStore? = null

    private val lock = Any()

    fun getValue(property: KProperty<*>, thisRef: Any): PrefsDataStore {
        val context = thisRef as Context
        // Copying the volatile field into a local keeps the fast path to a single read, and only a
        // null result enters the lock.
        val i = instance
        if (i !== null) return i

        synchronized(lock) {
            // Rechecking under the lock stops two threads that both saw null from each building a
            // store.
            if (instance == null) {
                val appContext = context.applicationContext
                val corruptionHandler = serializer
                val migrations = produceMigrations(appContext)
                val fileProducer = PreferencesFileProducer(appContext, this)
                val storage = FileStorage(PrefsSerializer, CoordinatorProducer, PathProducer(fileProducer, 1))
                // A null serializer argument falls back to a default corruption handler.
                val handler = corruptionHandler ?: DefaultCorruptionHandler()
                val initTasks = listOf(MigrationInitializer(migrations, null))
                val store = CoreDataStore(storage, initTasks, handler, scope)
                val newInstance = PrefsDataStore(store)
                instance = PrefsDataStore(newInstance)
            }
            return instance!!
        }
    }
}
