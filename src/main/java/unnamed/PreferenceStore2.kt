/*
 * Wraps a named Preferences DataStore and blocks the calling thread for each edit. Instances with
 * the same name share one DataStore through a process-wide map, because DataStore does not allow
 * two active stores on one file.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

class PreferenceStore2(context: Context, val name: String) {
    val reentrancyFlag = ThreadLocal<Boolean>()

    private val Context.dataStore by preferencesDataStore(
        name,
        ReplaceFileCorruptionHandler(CorruptionRecoveryFunction(this, 1)),
        MigrationProviderFunction(this, 1)
    )

    /**
     * The map is locked, so constructors racing with the same name still end up with a single
     * store.
     */
    val store: DataStore<Preferences> = synchronized(stores) { stores.getOrPut(name) { context.dataStore } }

    companion object {
        private val stores = HashMap<String, DataStore<Preferences>>()
    }

    fun runAsync(onDistinct: (MutablePreferences) -> Unit) {
        runBlocking(EmptyCoroutineContext) { store.edit { onDistinct(it) } }
    }

    fun executeTransaction(preferenceKey: Preferences.Key<Long>, value: Long?): Any {
        return runBlocking(EmptyCoroutineContext) {
            // A null value deletes the key instead of storing anything.
            store.edit { preferences ->
                if (value != null) preferences[preferenceKey] = value else preferences.remove(preferenceKey)
            }
        }
    }
}
