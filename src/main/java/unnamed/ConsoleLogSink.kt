package unnamed

import android.util.Log

/**
 * The default sink of AppLogger: prints each message to android.util.Log. A level's order is its
 * Log priority (DEBUG 3 to ERROR 6); INTERNAL and DEV print as VERBOSE, and NONE prints nothing.
 */
class ConsoleLogSink : KeyResolver {
    override fun resolveKey(level: LogLevel2?, description: String?, logger: String?): Int {
        if (level == null || level == LogLevel2.NONE) return 0
        return Log.println(maxOf(level.order, Log.VERBOSE), description ?: "", logger ?: "")
    }
}
