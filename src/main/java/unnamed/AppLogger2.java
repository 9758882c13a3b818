/*
 * Static Android logging helpers: each debug, info, warn or error call first shortens the tag with
 * truncateTag, then writes through android.util.Log only when isLoggable passes for that level.
 * The public minLevel field is shared by all calls, so changing it affects every later check; the
 * overloads taking a Throwable pass it on to the matching Log method.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

public final class AppLogger2 {
    /**
     * Levels are android.util.Log's. The default of DEBUG passes debug and above.
     */
    public static int minLevel = Log.DEBUG;

    public static void debug(String tag, String message) {
        String shortTag = truncateTag(tag);
        if (isLoggable(Log.DEBUG, shortTag)) {
            Log.d(shortTag, message);
        }
    }

    public static void error(String tag, String message) {
        String shortTag = truncateTag(tag);
        if (isLoggable(Log.ERROR, shortTag)) {
            Log.e(shortTag, message);
        }
    }

    public static void info(String tag, String message) {
        String shortTag = truncateTag(tag);
        if (isLoggable(Log.INFO, shortTag)) {
            Log.i(shortTag, message);
        }
    }

    /**
     * Passes when level is at or above minLevel, or when the platform reports the tag loggable;
     * e.g. with minLevel set to Log.WARN, a debug call still logs if Log.isLoggable(tag, DEBUG) is
     * true.
     */
    public static boolean isLoggable(int level, String tag) {
        return minLevel <= level || Log.isLoggable(tag, level);
    }

    // tags are limited to 23 characters up to API 25
    public static String truncateTag(String tag) {
        // On API 25 and lower a 30-character tag keeps its first 23 characters, and a null tag
        // throws on length(); on newer APIs the tag is returned unchanged.
        return (Build.VERSION.SDK_INT > 25 || 23 >= tag.length()) ? tag : tag.substring(0, 23);
    }

    public static void warn(String tag, String message) {
        String shortTag = truncateTag(tag);
        if (isLoggable(Log.WARN, shortTag)) {
            Log.w(shortTag, message);
        }
    }

    public static void debug(String tag, String message, Throwable throwable) {
        String shortTag = truncateTag(tag);
        if (isLoggable(Log.DEBUG, shortTag)) {
            Log.d(shortTag, message, throwable);
        }
    }

    public static void error(String tag, String message, Throwable throwable) {
        String shortTag = truncateTag(tag);
        if (isLoggable(Log.ERROR, shortTag)) {
            Log.e(shortTag, message, throwable);
        }
    }

    public static boolean isDebugEnabled(String tag) {
        return isLoggable(Log.DEBUG, truncateTag(tag));
    }

    public static void warn(String tag, String message, Throwable throwable) {
        String shortTag = truncateTag(tag);
        if (isLoggable(Log.WARN, shortTag)) {
            Log.w(shortTag, message, throwable);
        }
    }
}
