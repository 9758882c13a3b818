package unnamed

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Logger that passes messages at or above [minLevel] to every sink in [loggers],
 * prefixed with the time and the calling class, method and line when
 * [includeCallerInfo] is set.
 */
object AppLogger {

    /**
     * Starts with one console sink. Every logged message goes to all sinks in list order.
     */
    val loggers = mutableListOf<KeyResolver>(ConsoleLogSink())
    /**
     * Can be changed at runtime. By default, levels whose order is below WARN's are dropped.
     */
    var minLevel: LogLevel2 = LogLevel2.WARN
    val includeCallerInfo = true

    /** The logger itself, under the names some callers reach it by (AppLogger.instance.log, AppLogger.logger.error). */
    @JvmStatic
    val instance: AppLogger get() = this

    @JvmStatic
    val logger: AppLogger get() = this

    fun logger(): AppLogger = this

    /**
     * The default tag used when no other tag is specified.
     */
    val defaultLogTag: LogTag = LogTag.DEFAULT

    /**
     * Classes skipped, besides AppLogger itself, when searching for the caller frame.
     */
    val internalClassNames = setOf(AppLogger::class.java.name)

    /**
     * Fixed US locale keeps digits stable, e.g. 14:03:07.125.
     */
    val timeFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)

    /**
     * Logs a general debug message with [defaultLogTag].
     *
     * @param message The message to log.
     */
    fun logDebug(message: String?) {
        logDebugTagged(defaultLogTag, message)
    }

    /**
     * Logs an internal message.
     */
    fun logInternal(tag: LogTag, message: String?) {
        val level = LogLevel2.INTERNAL
        if (isLoggable(level)) {
            printLog(level, tag.tag(), message)
        }
    }

    /**
     * Logs a warning message.
     *
     * @param message The message to log.
     */
    fun logWarning(message: String?) {
        // Not gated here. printLog still drops it when WARN is below minLevel.
        printLog(LogLevel2.WARN, defaultLogTag.tag(), message)
    }

    /**
     * Logs an error message.
     *
     * @param message The message to log.
     */
    fun logError(message: String?) {
        printLog(LogLevel2.ERROR, defaultLogTag.tag(), message)
    }

    /**
     * Logs an exception's stack trace using the default tag.
     *
     * @param exception The exception to log.
     */
    fun logException(exception: Exception) {
        // Logged at DEBUG, not ERROR. The text is empty when the cause chain holds an
        // UnknownHostException.
        printLog(LogLevel2.DEBUG, defaultLogTag.tag(), stackTraceString(exception))
    }

    fun logDebugWithArgs(message: String, vararg args: Any?) {
        logWithTag(defaultLogTag, message, *args)
    }

    fun logVerbose(message: String, vararg args: Any?) {
        if (!isLoggable(LogLevel2.VERBOSE)) return
        // Formats only when args are given, so a message containing % with no args prints
        // unchanged.
        printLog(LogLevel2.VERBOSE, defaultLogTag.tag(), if (args.isEmpty()) message else String.format(message, *args))
    }

    fun logInfo(message: String, vararg args: Any?) {
        if (!isLoggable(LogLevel2.INFO)) return
        printLog(LogLevel2.INFO, defaultLogTag.tag(), if (args.isEmpty()) message else String.format(message, *args))
    }

    /**
     * Logs a throwable's stack trace with a custom tag.
     *
     * @param tag The tag to use for this log message.
     * @param throwable The throwable to log.
     */
    fun logThrowable(tag: LogTag, throwable: Throwable) {
        logDev(tag.tag(), stackTraceString(throwable))
    }

    /**
    Logs a debug message with a custom tag.
    @param tag The tag to use for this log message.
    @param message The message to log.
     */
    fun logDebugTagged(tag: LogTag, message: String?) {
        printLog(LogLevel2.DEBUG, tag.tag(), message)
    }

    fun logWithTag(tag: LogTag, message: String, vararg args: Any?) {
        logDev(tag.tag(), message, *args)
    }

    /**
     * Logs a dev debug message
     */
    fun logDev(tag: String, message: String, vararg args: Any?) {
        val level = LogLevel2.DEV
        if (!isLoggable(level)) return
        // With no args the message is not passed to String.format, so a lone % does not throw.
        val msg = if (args.isEmpty()) message else String.format(message, *args)
        printLog(level, tag, msg)
    }

    /**
     * Returns the stack trace of [throwable] as text, or an empty string when
     * an [UnknownHostException] is anywhere in its cause chain.
     */
    fun stackTraceString(throwable: Throwable): String {
        var cause: Throwable? = throwable
        while (cause != null) {
            if (cause is UnknownHostException) {
                return ""
            }
            cause = cause.cause
        }
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        // Prints the outer throwable, which includes its cause chain.
        throwable.printStackTrace(printWriter)
        printWriter.flush()
        return writer.toString()
    }

    fun isLoggable(level: LogLevel2): Boolean {
        // Equal order passes, so with minLevel WARN, WARN itself is logged.
        return level.order >= minLevel.order
    }

    /**
     * Of the entries whose level passes, logs only the one with the lowest order; ties keep the
     * first. Logs nothing when none pass.
     */
    fun logFirstLoggable(tag: LogTag, vararg entries: Pair<LogLevel2, String>) {
        val match = entries
            .filter { isLoggable(it.first) }
            .minByOrNull { it.first.order }
        if (match != null) printLog(match.first, tag.tag(), match.second)
    }

    fun printLog(level: LogLevel2, tag: String, message: String?) {
        // Checked here because logWarning, logError and others call in without checking.
        if (!isLoggable(level)) return

        // The text is rebuilt for each sink, so the timestamp and caller lookup run once per sink.
        loggers.forEach {
            it.resolveKey(
                level,
                tag,
                buildString {
                    if (includeCallerInfo) {
                        // With no caller frame found, the message starts with a single space.
                        append(
                            loadCallerStackTraceElement()
                                ?: ""
                        )
                        append(' ')
                    }
                    append(message ?: "")
                }
            )
        }

    }

    /**
     * The app's own log calls. They go to android.util.Log under [APP_TAG], whatever [minLevel]
     * says; args, when given, are formatted into the message.
     */
    const val APP_TAG = "RalveRexApp"

    fun v(message: String?, exception: Throwable? = null) { Log.v(APP_TAG, message.orEmpty(), exception) }

    fun d(message: String?, exception: Throwable? = null) { Log.d(APP_TAG, message.orEmpty(), exception) }

    fun debug(message: String?, exception: Throwable? = null) = d(message, exception)

    fun i(message: String?, exception: Throwable? = null) { Log.i(APP_TAG, message.orEmpty(), exception) }

    fun info(message: String?, exception: Throwable? = null) = i(message, exception)

    fun w(message: String?, exception: Throwable? = null) { Log.w(APP_TAG, message.orEmpty(), exception) }

    fun warn(message: String?, exception: Throwable? = null) = w(message, exception)

    fun e(message: String?, exception: Throwable? = null) { Log.e(APP_TAG, message.orEmpty(), exception) }

    fun error(message: String?, exception: Throwable? = null) = e(message, exception)

    fun log(message: String?, vararg args: Any?) {
        d(if (args.isEmpty() || message == null) message else String.format(message, *args))
    }

    fun log(message: String?, exception: Throwable?) = d(message, exception)

    private fun loadCallerStackTraceElement(): String? {
        val stElements = Thread.currentThread().stackTrace
        var appIndex = 0
        var elementFound = false
        val sLoggerClassName: String = AppLogger::class.java.name
        var i = 0
        while (i < stElements.size) {
            // A case-insensitive match marks the start of the logger's own frames; only frames
            // after it can be the caller.
            if (stElements[i].className
                    .equals(sLoggerClassName, ignoreCase = true)
            ) elementFound = true
            // contains also skips nested and lambda classes of AppLogger, such as AppLogger$x.
            if (elementFound && !stElements[i].className
                    .contains(sLoggerClassName) && !internalClassNames.contains(stElements[i].className)
            ) {
                appIndex = i
                break
            }
            ++i
        }
        // appIndex 0 means no caller frame was found.
        if (appIndex != 0) {
            val stackTraceElement = stElements[appIndex]
            val parts =
                stackTraceElement.className.split(".").toTypedArray()
            val methodName = stackTraceElement.methodName
            val lineNumber = stackTraceElement.lineNumber
            return buildString {
                append('[')
                append(synchronized(timeFormat) { timeFormat.format(System.currentTimeMillis()) })
                append(' ')
                append(parts.last())
                append(':')
                append(methodName)
                append("():")
                append(lineNumber)
                append(']')
            }
        }
        return null
    }
}
