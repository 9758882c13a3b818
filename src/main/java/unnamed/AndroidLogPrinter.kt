/*
 * Writes a message to the Android log in chunks of at most 2000 characters, sending each chunk
 * through the Log call that matches its level. Every chunk after the first is prefixed with a
 * Cont(n) marker. The return value is the sum of what each Log call returned.
 */
package unnamed

import android.util.Log

import java.util.Locale

class AndroidLogPrinter : LogPrinter {

    /**
     * An empty message returns 0, because the loop exits before any write. An unhandled level
     * reports an error and returns 0 on the first pass, before anything is written.
     */
    override fun print(level: LogLevel4, tag: String, msg: String): Int {
        val tagStr = tag
        val messageStr = msg

        var totalWritten = 0
        var messageOffset = 0
        var continuationLogLine = 0

        while (true) {
            if (messageOffset >= messageStr.length) {
                return totalWritten
            }

            // 按每段最多2000个字符分段打印。
            val maxStrLen: Int = Math.min(messageStr.length - messageOffset, 2000)
            val logContent: StringBuilder = StringBuilder()
            // Only later chunks carry the prefix. For example, a 4500-character message prints
            // 2000 characters, then Cont(1) plus 2000, then Cont(2) plus the last 500. Locale.US
            // keeps the number in ASCII digits whatever the device locale is.
            if (continuationLogLine > 0) {
                logContent.append(String.format(Locale.US, "Cont(%d) ", continuationLogLine))
            }
            logContent.append(messageStr.substring(messageOffset, messageOffset + maxStrLen))
            val written: Int
            when (level) {
                LogLevel4.VERBOSE -> written = Log.v(tagStr, logContent.toString())
                // DEBUG, DEV and INTERNAL all go to Log.d.
                LogLevel4.DEBUG, LogLevel4.DEV, LogLevel4.INTERNAL -> written =
                    Log.d(tagStr, logContent.toString())
                LogLevel4.INFO -> written = Log.i(tagStr, logContent.toString())
                LogLevel4.WARN -> written = Log.w(tagStr, logContent.toString())
                LogLevel4.ERROR -> written = Log.e(tagStr, logContent.toString())
                else -> {
                    // Not expected.
                    StringUtils3.reportError("unexpected level %s in print.", level)
                    return 0
                }
            }

            messageOffset = messageOffset + maxStrLen
            totalWritten = totalWritten + written
            continuationLogLine = continuationLogLine + 1
        }
    }
}
