/*
 * Holds an immutable rounded rectangle: four float edges and four corner radii, each radius a Long
 * with two floats packed into it. Width and height are computed from the edges on every read.
 * toString chooses the shortest text that fits. equals compares edges with Float.compare and radii
 * with CornerRadiusValues.areEqual, and hashCode folds all eight fields in the order the
 * constructor takes them.
 */
package unnamed

class RoundRectangle(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    topLeftCornerRadius: Long,
    topRightCornerRadius: Long,
    bottomRightCornerRadius: Long,
    bottomLeftCornerRadius: Long
) {
    /**
     * Edges are copied from the constructor as given; nothing checks that left is at most right or
     * that top is at most bottom.
     */
    val left: Float
    val bottom: Float
    val top: Float
    val right: Float
    /**
     * Corner radii are stored packed and unvalidated, and only toString unpacks them into floats.
     */
    val topLeftRadius: Long
    val topRightRadius: Long
    val bottomRightRadius: Long
    val bottomLeftRadius: Long

    init {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
        this.topLeftRadius = topLeftCornerRadius
        this.topRightRadius = topRightCornerRadius
        this.bottomRightRadius = bottomRightCornerRadius
        this.bottomLeftRadius = bottomLeftCornerRadius
    }

    /**
     * Height is bottom minus top, so top=10 and bottom=40 give 30; swapped edges give a negative
     * value.
     */
    val height: Float
        get() {
            return this.bottom - this.top
        }

    /**
     * Width is right minus left, e.g. left=5 and right=25 give 20.
     */
    val width: Float
        get() {
            return this.right - this.left
        }

    /**
     * Picks one of three forms: a single radius when all corners match and x equals y, an x/y pair
     * when all corners match but x differs from y, and all four corners otherwise.
     */
    override fun toString(): String {
        var num = this.topLeftRadius
        val topRight = this.topRightRadius
        val num2 = this.bottomRightRadius
        val bottomLeft = this.bottomLeftRadius

        // The three neighbouring checks together require all four corners to match before the
        // shared forms are used.
        val topLeftRadiiEqual = CornerRadiusValues.areEqual(num, topRight)
        val topRightAndBottomRightEqual = CornerRadiusValues.areEqual(topRight, num2)
        val bottomRightAndBottomLeftEqual = CornerRadiusValues.areEqual(num2, bottomLeft)

        if (topLeftRadiiEqual && topRightAndBottomRightEqual && bottomRightAndBottomLeftEqual) {
            // The radius packs x in the high 32 bits and y in the low 32 bits
            val highBits = (num shr 32).toInt()
            // Float.fromBits reinterprets the 32 bits without numeric conversion; for example x=4
            // and y=4 give equal halves and the radius= form.
            val floatHigh = Float.fromBits(highBits)
            val lowBits = (num and 0xFFFFFFFFL).toInt()
            val floatLow = Float.fromBits(lowBits)
            // Float == is false for NaN, so a NaN radius always falls through to the x/y form.
            if (floatHigh == floatLow) {
                return "RoundRect(rect=${FloatFormatter.format(left)}, " +
                        "${FloatFormatter.format(top)}, " +
                        "${FloatFormatter.format(right)}, " +
                        "${FloatFormatter.format(bottom)}, " +
                        "radius=${FloatFormatter.format(floatHigh)})"
            } else {
                return "RoundRect(rect=${FloatFormatter.format(left)}, " +
                        "${FloatFormatter.format(top)}, " +
                        "${FloatFormatter.format(right)}, " +
                        "${FloatFormatter.format(bottom)}, " +
                        "x=${FloatFormatter.format(floatHigh)}, " +
                        "y=${FloatFormatter.format(floatLow)})"
            }
        } else {
            // The corners differ, so each packed radius is formatted separately by
            // CornerRadiusValues.
            val topLeftStr = CornerRadiusValues.format(num)
            val topRightStr = CornerRadiusValues.format(topRight)
            val bottomRightStr = CornerRadiusValues.format(num2)
            val bottomLeftStr = CornerRadiusValues.format(bottomLeft)
            return "RoundRect(rect=${FloatFormatter.format(left)}, " +
                    "${FloatFormatter.format(top)}, " +
                    "${FloatFormatter.format(right)}, " +
                    "${FloatFormatter.format(bottom)}, " +
                    "topLeft=$topLeftStr, " +
                    "topRight=$topRightStr, " +
                    "bottomRight=$bottomRightStr, " +
                    "bottomLeft=$bottomLeftStr)"
        }
    }

    companion object {
        init {
            GifDrawableEncoder.createUniformColorQuad(0.0f, 0.0f, 0.0f, 0.0f, 0L)
        }
    }

    /**
     * A standard 31-multiplier fold over the edges, then the radii; the edges use Float.hashCode,
     * which agrees with the Float.compare test in equals.
     */
    override fun hashCode(): Int {
        val result1 = java.lang.Float.hashCode(this.left)
        val result2 = java.lang.Float.hashCode(this.top)
        val result3 = java.lang.Float.hashCode(this.right)
        val result4 = java.lang.Float.hashCode(this.bottom)

        val result5 = java.lang.Long.hashCode(this.topLeftRadius)
        val result6 = java.lang.Long.hashCode(this.topRightRadius)
        val result7 = java.lang.Long.hashCode(this.bottomRightRadius)
        val result8 = java.lang.Long.hashCode(this.bottomLeftRadius)

        val result9 = result1 * 31 + result2
        val result10 = result9 * 31 + result3
        val result11 = result10 * 31 + result4
        val result12 = result11 * 31 + result5
        val result13 = result12 * 31 + result6
        val result14 = result13 * 31 + result7
        val result15 = result14 * 31 + result8
        return result15
    }

    /**
     * Two instances are equal only when all four edges compare equal and all four radius pairs
     * match; the checks stop at the first edge mismatch.
     */
    override fun equals(otherAny: Any?): Boolean {
        if (this === otherAny) {
            return true
        }
        if (otherAny !is RoundRectangle) {
            return false
        }
        val other: RoundRectangle = otherAny

        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (java.lang.Float.compare(this.left, other.left) != 0) {
            return false
        }
        if (java.lang.Float.compare(this.top, other.top) != 0) {
            return false
        }
        if (java.lang.Float.compare(this.right, other.right) != 0) {
            return false
        }
        if (java.lang.Float.compare(this.bottom, other.bottom) != 0) {
            return false
        }

        val areTopLeftRadiiEqual = CornerRadiusValues.areEqual(this.topLeftRadius, other.topLeftRadius)
        val areTopRightRadiiEqual = CornerRadiusValues.areEqual(this.topRightRadius, other.topRightRadius)
        val areBottomRightRadiiEqual = CornerRadiusValues.areEqual(this.bottomRightRadius, other.bottomRightRadius)
        val areBottomLeftRadiiEqual = CornerRadiusValues.areEqual(this.bottomLeftRadius, other.bottomLeftRadius)

        if (areTopLeftRadiiEqual) {
            if (areTopRightRadiiEqual) {
                if (areBottomRightRadiiEqual) {
                    if (areBottomLeftRadiiEqual) {
                        return true
                    } else {
                        return false
                    }
                } else {
                    return false
                }
            } else {
                return false
            }
        } else {
            return false
        }
    }
}
