/*
 * Runnable whose kind code picks one of two jobs at run time: kind 0 logs an event bundle under a
 * name through InternalEventLogger, and any other kind reports that a fragment operation's
 * transition has completed.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookSdk;

public final class DispatchRunnable implements Runnable {

    public final int kind;

    public final Object arg1;

    public final Object arg2;

    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String str = (String) arg1;
                Bundle bundle = (Bundle) arg2;
                // The work is skipped once CrashShield lists EventForwarder as crashing, and any
                // throwable inside is passed to CrashShield.handleThrowable instead of propagating
                // to the caller.
                if (!CrashShield.crashingObjects.contains(EventForwarder.class)) {
                    try {
                        // The getClass calls act as null checks: a null name or a null application
                        // context throws NullPointerException, which the catch below hands to
                        // CrashShield.
                        str.getClass();
                        Context applicationContext = FacebookSdk.getApplicationContext();
                        applicationContext.getClass();
                        new InternalEventLogger(applicationContext, null).logEvent(bundle, str);
                    } catch (Throwable th) {
                        CrashShield.handleThrowable(EventForwarder.class, th);
                    }
                }
                return;
            default:
                androidx.fragment.app.u.c operation = (androidx.fragment.app.u.c) this.arg1;
                final androidx.fragment.app.c.g gVar = (androidx.fragment.app.c.g) this.arg2;
                if (androidx.fragment.app.k.M(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                // The verbose log line, when enabled, is written before the operation is told, so
                // it appears ahead of any work c(gVar) triggers.
                operation.c(gVar);
        }
    }
}
