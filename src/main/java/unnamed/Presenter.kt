/*
 * Interface that a caller queries for a duration and drives with position and byte updates, plus
 * reset and dismiss.
 */
package unnamed

interface Presenter {
    fun getDuration(): Long
    fun update(position: Long, i: Long, receivedBytes: Float)
    fun reset()
    fun dismiss()
}
