/*
 * Callback told the first position and count of a changed item range.
 */
package unnamed

fun interface ItemRangeListener {
    fun onRangeChanged(runner: SyncRunner, firstPosition: Int, itemCount: Int)
}
