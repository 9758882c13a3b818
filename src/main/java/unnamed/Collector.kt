/*
 * Declares a suspending callback that receives one CollectedItem per call.
 */
package unnamed

interface Collector {
    suspend fun collect(value: CollectedItem): Unit
}
