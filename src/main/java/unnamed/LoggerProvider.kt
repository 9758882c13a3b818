/*
 * Each call returns the single AppLogger object, whatever kind is.
 */
package unnamed

class LoggerProvider(val kind: Int) : () -> AppLogger {
    override fun invoke(): AppLogger = AppLogger
}
