/*
 * Static helpers that wrap a bitmap in a Canvas2, binary-search an offset table and classify UTF-8
 * bytes.
 */
package unnamed

import android.graphics.Canvas

object CanvasUtils {
    @JvmStatic
    fun createCanvas(bitmap: BitmapWrapper) = Canvas2().apply {
        nativeCanvas = Canvas(bitmap.asAndroidBitmap())
    }

 @JvmStatic
 fun binarySearch(source: OffsetTable, key: Int): Int {
        val i: Int
        val f = source.offsets

        val value = key+1

        var low = 0
        var high = source.entries.size - 1

        while (true) {
            if (low > high) {
                i = -low - 1
                break
            }
            val mid = (low + high).ushr(1)
            val midVal = f[mid]

            if (midVal < value)
                low = mid + 1
            else if (midVal > value)
                high = mid - 1
            else {
                i = mid
                break // key found
            }
        }
        return if (i<0) i.inv() else i
    }

    @JvmStatic
    fun isUtf8LeadByte(i: Byte): Boolean {
        // Signed bytes -128..-65 are UTF-8 continuation bytes, so this returns true for every
        // other byte.
        return i > -65
    }

}
