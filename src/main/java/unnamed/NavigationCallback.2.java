/*
 * A one-argument callback whose case 1 answers a preferences store's corruption: it logs a warning
 * that names the store and the process id, then returns a fresh PreferencesStore as the
 * replacement value. Every other classId returns null.
 */
package unnamed;

import android.util.Log;

import androidx.datastore.core.CorruptionException;

import kotlin.jvm.functions.Function1;

/**
 * The rest of NavigationCallback's first-commit text: its other cases stand in
 * NavigationCallback.java.
 */
public final class NavigationCallback implements Function1 {
    public final int classId;
    public final Object target;

    public NavigationCallback(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        Object obj2 = this.target;
        switch (i) {
            case 1:
                PreferenceStore2 preferenceStore2 = (PreferenceStore2) obj2;
                CorruptionException corruptionException = (CorruptionException) obj;
                // Throws NullPointerException for a null exception before anything is logged.
                corruptionException.getClass();
                // The log tag is PreferenceStore2's simple class name; the store's own name goes
                // into the message.
                String tag = ClassDescriptors.provider.describe(PreferenceStore2.class).getSimpleName();
                StringBuilder sb = new StringBuilder();
                sb.append("CorruptionException in ");
                sb.append(preferenceStore2.name);
                sb.append(" DataStore running in process ");
                sb.append(android.os.Process.myPid());
                Log.w(tag, sb.toString(), corruptionException);
                return new PreferencesStore(true, 1);
        }
        return null;
    }
}
