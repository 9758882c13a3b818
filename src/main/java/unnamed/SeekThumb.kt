package unnamed

import android.graphics.Bitmap

/**
 * One thumb of a RangeSeekBarView: its index (0 left, 1 right), its bitmap and size, its x on the
 * track, its value 0..100 and the x of the last touch that moved it.
 */
class SeekThumb {
    var index = 0
    var bitmap: Bitmap? = null
    var width = 0f
    var height = 0f
    var x = 0f
    var percent = 0f
    var lastTouchX = 0f
}
