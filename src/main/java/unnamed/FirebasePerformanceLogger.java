/*
 * Process-wide logger that writes to Android's Log under one fixed tag, but only while enabled is
 * true, and enabled starts false. getInstance creates the single instance lazily using
 * double-checked locking on a volatile field. The constructor in turn fetches or creates the
 * shared SingletonHolder3 under that class's lock. The formatting methods skip formatting entirely
 * while disabled.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class FirebasePerformanceLogger {
    private static final String TAG = "FirebasePerformance";
    /**
     * volatile, so any thread that sees a non-null instance also sees it fully constructed.
     */
    public static volatile FirebasePerformanceLogger instance;
    public boolean enabled = false;
    public final SingletonHolder3 androidLogger;

    public FirebasePerformanceLogger() {
        SingletonHolder3 logWrapper;
        synchronized (SingletonHolder3.class) {
            if (SingletonHolder3.instance == null) {
                SingletonHolder3.instance = new SingletonHolder3();
            }
            logWrapper = SingletonHolder3.instance;
        }
        this.androidLogger = logWrapper;
    }

    public static FirebasePerformanceLogger getInstance() {
        // The outer check avoids the lock once the instance exists; the inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (FirebasePerformanceLogger.class) {
                if (instance == null) {
                    instance = new FirebasePerformanceLogger();
                }
            }
        }
        return instance;
    }

    public final void logDebug(String message) {
        if (this.enabled) {
            // Throws NullPointerException if androidLogger is null; the message itself goes
            // straight to Log.d.
            this.androidLogger.getClass();
            Log.d(TAG, message);
        }
    }

    public final void logWarning(String message) {
        if (this.enabled) {
            this.androidLogger.getClass();
            Log.w(TAG, message);
        }
    }

    public final void logWarningFormatted(String format, Object... args) {
        if (this.enabled) {
            // Locale.ENGLISH keeps formatting independent of the device locale, so %d, for
            // example, prints ASCII digits on every device.
            String message = String.format(Locale.ENGLISH, format, args);
            this.androidLogger.getClass();
            Log.w(TAG, message);
        }
    }

    public final void logDebugFormatted(String format, Object... args) {
        if (this.enabled) {
            String message = String.format(Locale.ENGLISH, format, args);
            this.androidLogger.getClass();
            Log.d(TAG, message);
        }
    }

    public final void logInfo(String format, Object... args) {
        if (this.enabled) {
            String message = String.format(Locale.ENGLISH, format, args);
            this.androidLogger.getClass();
            Log.i(TAG, message);
        }
    }

    public final void logError(String format, Object... args) {
        if (this.enabled) {
            String message = String.format(Locale.ENGLISH, format, args);
            this.androidLogger.getClass();
            Log.e(TAG, message);
        }
    }
}
