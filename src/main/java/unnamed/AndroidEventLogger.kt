/*
 * Adapts java.util.logging levels to Android logcat: each message goes out under the fixed tag
 * EventBus at a priority derived from its Level, and Level.OFF suppresses output. The companion
 * also resolves an Android Context from a dependency scope and turns any lookup failure into a
 * ContextResolutionException.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import java.util.logging.Level

class AndroidEventLogger : EventLogger {
    companion object {
        @JvmStatic
        fun resolveAndroidContext(scope: Scope): Context {
            // Any exception from the scope lookup or from the cast, including a null result
            // failing the cast, is replaced by ContextResolutionException, and the original cause
            // is not attached.
            return try {
                scope.get(Context::class, null) as Context
            } catch (e: Exception) {
                throw ContextResolutionException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
            }
        }

        @JvmField
        val lambdaTwo: ComposableLambda = composableLambdaInstance(-1664498441, false, { _: Composer, _: Int -> })

        @JvmField
        val lambdaOne: ComposableLambda = composableLambdaInstance(1321007193, false, { _: Composer, _: Int -> })

        @JvmStatic
        fun toAndroidLogPriority(level: Level): Int {
            // Thresholds follow the standard Level values FINE 500, CONFIG 700, INFO 800, WARNING
            // 900 and SEVERE 1000; for example WARNING gives 900, fails value < 900 and maps to 5.
            val value = level.intValue()
            return if (value < 800) {
                if (value < 500) 2 else 3 // VERBOSE below FINE, DEBUG for FINE and CONFIG
            } else if (value < 900) {
                4 // INFO
            } else if (value < 1000) {
                5 // WARN
            } else {
                6 // ERROR
            }
        }
    }

    override fun logMessage(level: Level, msg: String) {
        if (level != Level.OFF) {
            Log.println(toAndroidLogPriority(level), "EventBus", msg)
        }
    }

    override fun logError(level: Level, msg: String, throwable: Throwable) {
        if (level != Level.OFF) {
            Log.println(toAndroidLogPriority(level), "EventBus", "$msg\n${Log.getStackTraceString(throwable)}")
        }
    }
}
