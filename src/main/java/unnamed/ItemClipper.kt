/*
 * Holds a view's clip Rect and a skipDraw flag. toString computes its skip value from whether
 * clipRect is empty or lies outside the view's height.
 */
package unnamed

import android.graphics.Rect
import android.view.View

class ItemClipper(val view: View) {

    var skipDraw = false
    val clipRect = Rect()

    override fun toString(): String =
        "ItemClipper(clipRect=$clipRect,skipDraw=${clipRect.isEmpty() || clipRect.top >= view.height || clipRect.bottom <= 0})"
}
