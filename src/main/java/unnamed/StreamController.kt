/*
 * Contract for checking and handling events against an UploadState, managing LogEvent
 * subscriptions, reporting state, and teardown.
 */
package unnamed

interface StreamController {
    fun canHandle(initialState: UploadState, event: Stat): Boolean

    fun handleEvent(initialState: UploadState, action: StatConfig)

    fun startPlayback(initialState: StatConfig, next: Set<LogEvent>, flag: Boolean, scope: Long?)

    fun getState(): StatRepository

    fun updateSubscriptions(events: Set<LogEvent>)

    fun destroy()
}
