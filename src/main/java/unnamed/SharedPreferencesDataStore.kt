package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.io.IOException

/** Migrates keys out of a [SharedPreferences] file and removes them once they are migrated. */
class SharedPreferencesDataStore<T>
/**
 * @param context Android context used to load [SharedPreferences].
 * @param name name of the [SharedPreferences] file.
 * @param keysToMigrate the keys to migrate; [PendingRegistry.pendingEntries] migrates all keys.
 * @param shouldMigrate returns whether or not to migrate.
 * @param migrate performs the migration on a view of the preferences.
 */
(
    private val context: Context,
    private val name: String?,
    keysToMigrate: Set<String>,
    private val shouldMigrate: ShouldMigrateCheck,
    private val migrate: MigrateAction
) : EventSink<T> {

    object SharedPreferencesCompat {
        fun deleteSharedPreferences(context: Context, name: String): Boolean {
            return context.deleteSharedPreferences(name)
        }
    }

    private val preferences: SharedPreferences by
        lazy { context.getSharedPreferences(name, Context.MODE_PRIVATE) }

    /**
     * Null means every key is migrated. The sentinel is matched by identity, so an equal but
     * separate set counts as an explicit key list.
     */
    private val keysToMigrate =
        if (keysToMigrate === PendingRegistry.pendingEntries) null else keysToMigrate.toMutableSet()

    @Throws(IOException::class)
    override fun close() {
        // commit() writes synchronously and reports success, so the file is deleted or a failure
        // raised only after the keys are really gone.
        val clearSuccess =
            preferences.edit().apply {
                val keys = this@SharedPreferencesDataStore.keysToMigrate
                if (keys == null) clear() else keys.forEach { remove(it) }
            }.commit()

        if (clearSuccess) {
            // The file is deleted only when no other keys remain in it. A null name has no file to
            // delete.
            if (preferences.all.isEmpty() && name != null) {
                SharedPreferencesCompat.deleteSharedPreferences(context, name)
            }
            // After this, an explicit key set is empty, so emitNow returns false.
            keysToMigrate?.clear()
        } else {
            StreamUtil.fail("Unable to delete migrated keys from SharedPreferences.")
        }
    }

    /** Runs [migrate] on a view of the preferences limited to the keys to migrate. */
    override fun emit(value: T, scope: PageScope): Any =
        migrate.invoke(PreferenceState(preferences, keysToMigrate), value, scope)

    /** Returns true if [shouldMigrate] allows it and any of the keys to migrate is still stored. */
    override suspend fun emitNow(value: T): Boolean {
        if (!shouldMigrate.invoke(value)) {
            return false
        }

        val currentPreferences = preferences
        // With null every stored key counts; an empty set never migrates.
        return if (keysToMigrate == null) {
            currentPreferences.all.isNotEmpty()
        } else if (keysToMigrate.isNotEmpty()) {
            keysToMigrate.any { key -> currentPreferences.contains(key) }
        } else {
            false
        }
    }
}
