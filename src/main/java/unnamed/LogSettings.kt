/*
 * Declares a logging configuration with separate log and alert verbosity levels and add or remove
 * registration of log event listeners.
 */
package unnamed

interface LogSettings {
    public fun addLogListener(logListener: LogEventListener)

    public fun getAlertLevel(): LogVerbosity

    public fun getLogLevel(): LogVerbosity

    public fun removeLogListener(logListener: LogEventListener)

    public fun setAlertLevel(p0: LogVerbosity)

    public fun setLogLevel(p0: LogVerbosity)
}
