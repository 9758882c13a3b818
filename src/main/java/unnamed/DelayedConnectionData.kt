/*
 * Tracks a retry-after window that opened at baseTs, in epoch milliseconds, for a stored error
 * command whose retryAfter is in seconds. The two time checks compare the wall clock against that
 * window, and buildRetryCommand reissues the command with the remaining time rounded up to whole
 * seconds.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.max

internal data class DelayedConnectionData (
    val baseTs: Long,
    val command: ErrorInfo2
) {

    /**
     * 传递给客户端的命令，需要修改retry_after字段。
     */
    fun buildRetryCommand(): ErrorInfo2 {
        // 剩余毫秒数换算为秒，向上取整
        val retryAfter = ceil(getRemainingRetryAfter() / 1000.0).toLong()

        val code = command.code
        val reasonCode = command.reasonCode
        // The message is escaped backslashes first, so the backslashes added for quotes and line
        // breaks are not doubled.
        val message = command.message
        // 嵌入JSON字符串前先转义
        val escapedMessage = message.replace("\\", "\\\\").replace("\"", "\\\"")
            .replace("\n", "\\n").replace("\r", "\\r")

        // 保留原始的retry_after值
        if (command.retryAfterSeconds == null) {
            // Saves the original seconds on command once, and only if they differ from what is
            // sent: 30 s with 12,400 ms elapsed leaves 17,600 ms, sent as 18, so
            // OriginalRetryAfter(30) is kept.
            val waitTime = command.retryAfter
            if (retryAfter != waitTime) {
                command.retryAfterSeconds = OriginalRetryAfter(waitTime)
            }
        }

        val retryCommand = if (reasonCode != null) {
            ErrorInfo2(
                parse(
                    """{
            "code": $code,
            "retry_after": $retryAfter,
            "reason_code": $reasonCode,
            "message": "$escapedMessage"
        }"""
                )
            ).also {
                it.retryAfterSeconds = command.retryAfterSeconds
            }
        } else {
            ErrorInfo2(
                parse(
                    """{
            "code": $code,
            "retry_after": $retryAfter,
            "message": "$escapedMessage"
        }"""
                )
            ).also {
                it.retryAfterSeconds = command.retryAfterSeconds
            }
        }

        return retryCommand
    }

    /**
     * 剩余禁用时间。
     */
    fun getRemainingRetryAfter(): Long {
        val waitTime = command.retryAfter
        val elapsed = System.currentTimeMillis() - baseTs
        val remaining = TimeUnit.SECONDS.toMillis(waitTime) - elapsed
        // Clamped at zero so an expired window never yields a negative retry_after.
        val result = max(remaining, 0L)
        AppLogger.logDebugWithArgs("getRemainingRetryAfter: elapsed=$elapsed, remaining=${result.formatMilliseconds()}")

        return result
    }

    fun isRetryAfterElapsed(): Boolean {
        val elapsed = System.currentTimeMillis() - baseTs
        val waitTime = command.retryAfter

        return elapsed >= TimeUnit.SECONDS.toMillis(waitTime)
    }
}
