/*
 * Each create call returns a new anti-aliased, dithered, bitmap-filtering Paint wrapped in a
 * PaintState.
 */
package unnamed

import android.graphics.Paint

object PaintFactory {

    fun create(): PaintState {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
        return PaintState(paint)
    }
}
