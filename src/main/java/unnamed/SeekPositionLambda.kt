/*
 * Passes each Long it receives to listener.seekTo.
 */
package unnamed

class SeekPositionLambda(val listener: SeekTarget) : (Long) -> Unit {
    override fun invoke(value: Long) {
        this.listener.seekTo(value)
    }
}
