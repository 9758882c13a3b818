/*
 * Creates and caches Android EdgeEffect objects for four overscroll edges, using the API 31 effect
 * where available and a legacy one otherwise. Each getter builds its effect through createEdge on
 * first use and stores it, so later calls return the same object. createEdge applies the color
 * and, when size is non-zero, a size read from the two 32-bit halves of size, in an order that
 * depends on orientation. The companion helpers treat a null effect as finished and without
 * distance.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect

class OverscrollEffects(
    val context: Context,
    val color: Int
) {
    /**
     * Size of the overscroll container, applied to newly created edge effects.
     */
    var size: Long = 0

    var firstSpareEffect: EdgeEffect? = null
    var secondSpareEffect: EdgeEffect? = null
    var thirdSpareEffect: EdgeEffect? = null
    var fourthSpareEffect: EdgeEffect? = null

    var verticalStartEffect: EdgeEffect? = null
    var verticalEndEffect: EdgeEffect? = null
    var horizontalStartEffect: EdgeEffect? = null
    var horizontalEndEffect: EdgeEffect? = null

    fun createEdge(orientation: Orientation2) : EdgeEffect {
        val sdk31: Boolean = Build.VERSION.SDK_INT >= 31
        val edge  =
        if (sdk31)
            EdgeEffectApi31.create(context)
        else {
            LegacyEdgeEffect(context)
        }

        edge.setColor(color)
        // size is read only when an effect is created. Effects already cached keep the size that
        // applied at that time.
        val sizeIsSpecified = !PackedSize.isEqual(size, 0L)
        if (sizeIsSpecified) {
            val orientationIsVertical = orientation == Orientation2.Vertical

            // The packed size is swapped for horizontal effects
            val length = (if (orientationIsVertical) size shr 32 else size and
                    0xffffffffL).toInt()
            // Example: size 0x0000006400000032 gives a vertical effect length 100 and extent 50,
            // and a horizontal effect length 50 and extent 100.
            val extent = (if (orientationIsVertical) size and 0xffffffffL else size shr
                    32).toInt()
            edge.setSize(length, extent)
        }
        return edge
    }

    /**
     * Each getter caches its effect on the first call; clearing the field makes the next call
     * build a fresh effect with the current size.
     */
    fun getVerticalStart(): EdgeEffect {
        return verticalStartEffect ?: createEdge(Orientation2.Vertical)
            .also { verticalStartEffect = it }
    }

    fun getVerticalEnd(): EdgeEffect {
        return verticalEndEffect ?: createEdge(Orientation2.Vertical)
            .also { verticalEndEffect = it }
    }

    fun getHorizontalStart(): EdgeEffect {
        return horizontalStartEffect ?: createEdge(Orientation2.Horizontal)
            .also { horizontalStartEffect = it }
    }

    fun getHorizontalEnd(): EdgeEffect {
        return horizontalEndEffect ?: createEdge(Orientation2.Horizontal)
            .also { horizontalEndEffect = it }
    }

    companion object {
        @JvmStatic
        fun isAnimating(effect: EdgeEffect?): Boolean {
            return if (effect == null)
                false
            else
                !effect.isFinished
        }

        @JvmStatic
        fun hasDistance(effect: EdgeEffect?): Boolean {
            if (effect == null) {
                return false
            }
            else {
                // Before API 31 the distance is taken as 0, so hasDistance returns false for every
                // effect.
                val distance = if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(effect) else 0f
                return !(distance == 0f)

            }
        }
    }
}
