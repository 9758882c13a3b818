/*
 * Declares the FPS_RANGE feature handler with minFps and maxFps both fixed at 60, plus a companion
 * constant range of 30 to 30.
 */
package unnamed

import android.util.Range

class FpsRangeFeature : AbstractHandler() {
    val minFps: Int = 60
    val maxFps: Int = 60

    override val type: FeatureType = FeatureType.FPS_RANGE

    override fun toString(): String = "FpsRangeFeature(minFps=$minFps, maxFps=${maxFps})"

    companion object {
        val TARGET_FPS_RANGE: Range<Int> = Range(30, 30)
    }
}
