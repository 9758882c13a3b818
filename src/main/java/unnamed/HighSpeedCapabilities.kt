/*
 * Reads a camera's high-speed video sizes and their frame-rate ranges from its stream
 * configuration map. The lazy highSpeedSizes feeds two derived lazies. One holds every distinct
 * range offered for any size. The other, built through intersectAll, holds the ranges offered for
 * all sizes. findCommonFpsRanges answers for a requested list of one or two equal sizes.
 */
package unnamed

import android.util.Range
import android.util.Size

class HighSpeedCapabilities(val cameraInfo: CameraCharacteristicsCompat) {

    val highSpeedSizes = lazy {
        cameraInfo.getStreamConfigurationMapCompat().impl.streamConfigurationMap.highSpeedVideoSizes.toList()
    }

    val highSpeedFpsRanges = lazy {
        highSpeedSizes.value.flatMap { getHighSpeedFpsRanges(it) }.distinct()
    }

    val commonFpsRanges = lazy {
        intersectAll(highSpeedSizes.value.map { getHighSpeedFpsRanges(it) })
    }

    /**
     * runCatching turns any lookup failure into an empty list.
     */
    fun getHighSpeedFpsRanges(desiredSize: Size): List<Range<Int>> {
        return kotlin.runCatching {
            cameraInfo.getStreamConfigurationMapCompat().impl.streamConfigurationMap
                .getHighSpeedVideoFpsRangesFor(desiredSize)
        }.getOrNull().orEmpty().toList()
    }

    /**
     * Gives null for zero sizes, more than two sizes, or sizes that differ. For two equal sizes,
     * only fixed ranges (lower == upper) are kept, so [120,120] stays but [30,120] is dropped. An
     * empty result also gives null.
     */
    fun findCommonFpsRanges(sizes: List<Size>): Array<Range<Int>>? {
        return when {
            sizes.isEmpty() || sizes.size > 2 -> null
            sizes.distinct().size != 1 -> null
            else -> getHighSpeedFpsRanges(sizes[0])
                .run { if (sizes.size == 2) filter { it.lower == it.upper } else this }
                .takeIf(List<*>::isNotEmpty)
                ?.toTypedArray()
        }
    }

    companion object {
        @JvmField
        val HIGH_SPEED_RANGE = Range(120, 120)

        @JvmStatic
        fun intersectAll(ranges: List<List<Range<Int>>>): List<Range<Int>> {
            // Copies each list into a mutable list and keeps, in the first one, only the ranges
            // found in every later list. For example, [[30-120, 120-120], [120-120]] gives
            // [120-120], and an empty input gives an empty list.
            return ranges.takeIf(List<*>::isNotEmpty)
                ?.map { it.toMutableList() }
                ?.reduce { accFpsRanges, currFpsRanges ->
                    // Keep only the ranges that every list contains.
                    accFpsRanges.retainAll(currFpsRanges)
                    accFpsRanges
                }.orEmpty()
        }

    }
}
