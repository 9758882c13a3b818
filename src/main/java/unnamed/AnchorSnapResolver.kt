/*
 * Decides which anchor a draggable state should settle on. An already-resolved value wins.
 * Otherwise the current offset is compared with the current anchor's distance, and anchorFor finds
 * the neighbouring anchor in that direction. The state's threshold and distanceFunction then
 * decide whether the offset has gone far enough to switch to that neighbour.
 */
package unnamed

internal class AnchorSnapResolver<T>(private val state: AnchorState<T>) : () -> T {
    override fun invoke(): T {
        state.resolved.value?.let {
            return it
        }
        val newOffset = state.offset.floatValue
        // A NaN offset gives nothing to compare against, so the current anchor is kept.
        if (newOffset.isNaN()) return state.currentAnchor.value
        val currentAnchor = state.currentAnchor.value
        val current = state.anchors()
        val distance = current.distanceTo(currentAnchor)
        val threshold = state.threshold()

        return (when {
            distance == newOffset || distance.isNaN() -> currentAnchor
            distance < newOffset -> when {
                0.0f >= threshold -> current.anchorFor(newOffset, true)!!
                else -> current.anchorFor(newOffset, true)!!.let {
                    // Example: distance 100, a neighbour at 200 and distanceFunction(100) = 40
                    // give result 140. An offset of 130 keeps the current anchor, and 150 moves to
                    // the neighbour.
                    val result = Math.abs(
                        Math.abs(state.distanceFunction(Math.abs(current.distanceTo(it) - distance))) + distance
                    )

                    if (newOffset < result) currentAnchor else it
                }
            }
            else -> when {
                0.0f <= -threshold -> current.anchorFor(newOffset, false)!!
                else -> current.anchorFor(newOffset, false)!!.let {
                    val result = Math
                        .abs(distance - Math.abs(state.distanceFunction(Math.abs(distance - current.distanceTo(it)))))

                    val isAfterThreshold =
                        if (newOffset < 0f) Math.abs(newOffset) < result else newOffset > result
                    if (isAfterThreshold) currentAnchor else it
                }
            }
        })
    }
}
