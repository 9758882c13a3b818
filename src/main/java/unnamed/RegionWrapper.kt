/*
 * Holds an android Region and converts its bounding box to and from ClockSource, copying left,
 * top, right and bottom.
 */
package unnamed

import android.graphics.Region

class RegionWrapper {
    val region: Region = Region()

    fun getBounds(): ClockSource {
        val bounds = region.bounds
        return ClockSource(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    fun setBounds(rect: ClockSource) {
        region.set(rect.left, rect.top, rect.right, rect.bottom)
    }
}
