/*
 * Closed set of log commands: enable at a level, disable, reset, or move from one level to
 * another.
 */
package unnamed

import unnamed.LogVerbosity

// 日誌命令封裝
sealed class LogCommand {
    data class Enable(val logLevel: LogVerbosity) : LogCommand()
    object Disable : LogCommand()
    object Reset : LogCommand()
    data class UpdateLogLevel(val oldLevel: LogVerbosity, val newLevel: LogVerbosity) : LogCommand()
}
