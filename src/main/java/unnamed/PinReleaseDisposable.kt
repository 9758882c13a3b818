/*
 * Release only sets the item's released flag to true.
 */
package unnamed

class PinReleaseDisposable(val item: PinnableLazyItem) : PinHandle {
    override fun release() {
        item.released = true
    }
}
