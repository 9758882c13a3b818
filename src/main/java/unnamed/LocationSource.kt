/*
 * Contract for a location provider: the last known location, suspending start and stop, and
 * listener subscription taken from Subscribable.
 */
package unnamed

import android.location.Location

interface LocationSource : Subscribable {
    override val hasSubscribers: Boolean
    fun getLastLocation(): Location?
    suspend fun start(): Boolean
    suspend fun stop()
    override fun subscribe(listener: Any)
    override fun unsubscribe(listener: Any)
}
