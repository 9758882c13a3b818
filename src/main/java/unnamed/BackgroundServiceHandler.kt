/*
 * Declares a suspending run of background services, a cancel call and a reschedule flag.
 */
package unnamed

import kotlin.Unit

interface BackgroundServiceHandler {
    suspend fun runBackgroundServices(): Unit
    var needsJobReschedule: Boolean
    fun cancelRunBackgroundServices(): Boolean
}
