/*
 * Holds the log tag built for WorkForegroundRunnable messages.
 */
package unnamed

public object WorkForegroundLogging {
    @JvmField
    public val TAG: String = LogFactory.makeTag("WorkForegroundRunnable")
}
