/*
 * A ChunkListener whose segment count comes from a lambda held in Compose state and called on
 * every request; DEFAULT_SPEC pairs the save and restore steps.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf

class SegmentedProgress(
    count: Int,
    spacerPercentage: Float,
    segmentLength: () -> Int
) : ChunkListener(count, spacerPercentage) {

    private val segmentLength by mutableStateOf(
        value = segmentLength
    )

    override fun segmentCount(): Int {
        return segmentLength()
    }

    companion object {
        val DEFAULT_SPEC = stateSaver(SegmentedProgressSave(), SegmentedProgressRestore())
    }
}
