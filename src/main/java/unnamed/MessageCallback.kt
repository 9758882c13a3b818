/*
 * Single-method callback that receives a ChannelSource2 and returns nothing.
 */
package unnamed

interface MessageCallback {
    fun accept(source: ChannelSource2): Unit
}
