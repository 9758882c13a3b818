/*
 * Contract for a cancellable callback that receives messages identified by an integer type and a
 * channel name.
 */
package unnamed

interface CancellableCallback {
    fun cancel()

    fun onMessage(type: Int, channel: String): Boolean
}
