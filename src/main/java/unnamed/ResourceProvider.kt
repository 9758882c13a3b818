/*
 * Declares how a PinnableLazyItem is acquired, plus a nested contract for releasing one.
 */
package unnamed

interface ResourceProvider {
    fun acquire(): PinnableLazyItem

    interface Releasable {
        fun release()
    }
}
