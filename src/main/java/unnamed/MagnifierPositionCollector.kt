/*
 * Feeds magnifier positions from Compose state into an animatable. Each new position is either
 * animated to or jumped to.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

suspend fun CoroutineScope.collectMagnifierPosition(
    positionState: State<PackedOffset>,
    positionAnimatable: AnimatedValue<PackedOffset, AnimVector2>,
) {
    // snapshotFlow emits only when the read value changes, so equal consecutive positions do not
    // reach the collector.
    snapshotFlow { positionState.value }.collect(MagnifierPositionCollector(positionAnimatable, this))
}

class MagnifierPositionCollector(
    val positionAnimatable: AnimatedValue<PackedOffset, AnimVector2>,
    val scope: CoroutineScope,
) : FlowCollector<PackedOffset> {
    /**
     * The mask clears the sign bit of both packed floats before each comparison. The final test
     * compares the low 32 bits of the current and target values as floats.
     */
    override suspend fun emit(value: PackedOffset) {
        val target = value.packedValue
        // Animate only when both positions are specified and the vertical coordinate changed;
        // otherwise jump straight to the new position.
        if ((positionAnimatable.value.packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L
            && (target and 0x7fffffff7fffffffL) != 9205357640488583168L
            && Float.fromBits((positionAnimatable.value.packedValue and 0xffffffffL).toInt()) !=
            Float.fromBits((target and 0xffffffffL).toInt())
        ) {
            // Launched in the scope so emit returns at once, and a later position can arrive while
            // this animation still runs.
            scope.launch { positionAnimatable.animateTo(PackedOffset(target)) }
            return
        }
        positionAnimatable.snapTo(PackedOffset(target))
    }
}
