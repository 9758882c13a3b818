package unnamed;

import android.util.Log;

import androidx.datastore.core.CorruptionException;

import kotlin.jvm.functions.Function1;

/**
 * One function serving three callbacks chosen by kind: 0 for session data recovery. (Kind 1, an
 * address screen message, and the rest, an order dialog, are in MultiActionCallback4.java.)
 */
public final class MultiActionCallback4 implements Function1 {
    public final int kind;
    public final Object target;

    public MultiActionCallback4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SessionSerializer serializer = (SessionSerializer) this.target;
                CorruptionException e = (CorruptionException) obj;
                // Corrupt session storage is answered with new session data instead of an error;
                // the exception is only logged.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", e);
                return new SessionData(serializer.a.a(null), null, null);
            }
        }
        throw new IllegalStateException("Unsupported kind: " + this.kind);
    }
}
