/*
 * Stores the packed value's high 32 bits, as a float, in the owner's endOffset.
 */
package unnamed

import kotlin.jvm.functions.Function1

class ProgressUpdater(
    val owner: SliderValueState
) : Function1<PackedValue, Unit> {
    override operator fun invoke(p0: PackedValue) {
        val progressOffset = (p0.packedValue shr 32).toInt().toFloat()
        owner.endOffset.setValue(progressOffset)
    }
}
