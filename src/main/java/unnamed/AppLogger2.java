package unnamed;

import android.os.Build;
import android.util.Log;

public final class AppLogger2 {
    /**
     * Levels use android.util.Log numbering: 3 debug, 4 info, 5 warn, 6 error. The default of 3
     * passes debug and above.
     */
    public static int minLevel = 3;

    public static void debug(String str, String str2) {
        String truncateTag = truncateTag(str);
        if (isLoggable(3, truncateTag)) {
            Log.d(truncateTag, str2);
        }
    }

    public static void error(String str, String str2) {
        String truncateTag = truncateTag(str);
        if (isLoggable(6, truncateTag)) {
            Log.e(truncateTag, str2);
        }
    }

    public static void info(String str, String str2) {
        String truncateTag = truncateTag(str);
        if (isLoggable(4, truncateTag)) {
            Log.i(truncateTag, str2);
        }
    }

    public static boolean isLoggable(int i, String str) {
        // A message below minLevel still prints when the platform has enabled that level for the
        // tag.
        return minLevel <= i || Log.isLoggable(str, i);
    }

    // tags are limited to 23 characters up to API 25
    public static String truncateTag(String str) {
        // Example: on API 25 a 30-character tag keeps its first 23 characters. On later releases
        // the tag stays whole.
        return (Build.VERSION.SDK_INT > 25 || 23 >= str.length()) ? str : str.substring(0, 23);
    }

    public static void warn(String str, String str2) {
        String truncateTag = truncateTag(str);
        if (isLoggable(5, truncateTag)) {
            Log.w(truncateTag, str2);
        }
    }

    public static void debug(String str, String str2, Throwable th) {
        String truncateTag = truncateTag(str);
        if (isLoggable(3, truncateTag)) {
            Log.d(truncateTag, str2, th);
        }
    }

    public static void error(String str, String str2, Throwable th) {
        String truncateTag = truncateTag(str);
        if (isLoggable(6, truncateTag)) {
            Log.e(truncateTag, str2, th);
        }
    }

    public static boolean isDebugEnabled(String str) {
        return isLoggable(3, truncateTag(str));
    }

    public static void warn(String str, String str2, Throwable th) {
        String truncateTag = truncateTag(str);
        if (isLoggable(5, truncateTag)) {
            Log.w(truncateTag, str2, th);
        }
    }
}
