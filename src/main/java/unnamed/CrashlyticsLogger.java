/*
 * Writes debug, verbose and warning messages under one fixed log tag, each gated by isLoggable.
 */
package unnamed;

import android.util.Log;

public final class CrashlyticsLogger {
    public static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger();

    public final boolean isLoggable(int level) {
        boolean logLevel = true;
        // Levels of 4 and above always pass, while lower levels pass only if Log.isLoggable
        // enables them for the tag. So logWarning at 5 always logs, but logDebug at 3 and
        // logVerbose at 2 depend on device log settings.
        if (level >= 4 || Log.isLoggable("FirebaseCrashlytics", level)) {
        } else {
            logLevel = false;
        }
        return logLevel;
    }

    public final void logDebug(String message) {
        if (this.isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    public final void logVerbose(String message) {
        if (this.isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }

    public final void logWarning(String message, Exception exception) {
        if (this.isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, exception);
        }
    }
}
