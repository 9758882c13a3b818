/*
 * Single-method callback that receives log event objects.
 */
package unnamed

public interface LogEventListener {
    public fun onLogEvent(logEvent: OneSignalLogEvent)
}
