/*
 * Reads and writes single string values in the SharedPreferences held by PreferencesStorage,
 * finishing both operations before returning instead of suspending.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class SharedPrefsStringStore implements StringStore {
    public final PreferencesStorage storage;

    public SharedPrefsStringStore(PreferencesStorage storage) {
        this.storage = storage;
    }

    @Override
    public final Object putString(String str, String str2, Continuation continuation) {
        // The one-entry map means the loop writes exactly one key.
        Map m = MapsKt.mapOf(TuplesKt.to(str, str2));
        SharedPreferences.Editor edit = this.storage.preferences.edit();
        edit.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) m.entrySet()) {
            edit.putString((String) entry.getKey(), (String) entry.getValue());
        }
        // commit writes synchronously on the calling thread, so the value is stored by the time
        // Unit is returned.
        edit.commit();
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return unit;
    }

    @Override
    public final Object getString(String str, Continuation continuation) {
        // Returns null when the key has no stored value.
        return this.storage.preferences.getString(str, null);
    }
}
