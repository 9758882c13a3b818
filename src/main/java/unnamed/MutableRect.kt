/*
 * Holds a mutable float rectangle that can be clipped against another rectangle, tested for
 * emptiness and shifted by an offset packed into a Long.
 */
package unnamed

class MutableRect {
    var left: Float = 0.0f
    var top: Float = 0.0f
    var right: Float = 0.0f
    var bottom: Float = 0.0f

    override fun toString(): String =
        "MutableRect(${Strings.formatFloat(left)}, ${Strings.formatFloat(top)}, ${Strings.formatFloat(right)}, ${Strings.formatFloat(bottom)})"

    fun expandTo(left: Float, top: Float, right: Float, bottom: Float) {
        // Keeps the intersection of the two rectangles: (0,0,10,10) with (5,-5,20,8) becomes
        // (5,0,10,8).
        this.left = Math.max(left, this.left)
        this.top = Math.max(top, this.top)
        this.right = Math.min(right, this.right)
        this.bottom = Math.min(bottom, this.bottom)
    }

    /**
     * True for rectangles with zero width or height or inverted edges, for example left 5 and
     * right 5.
     */
    fun isEmpty(): Boolean = this.left >= this.right || this.top >= this.bottom

    // 高 32 位元是 x，低 32 位元是 y
    fun offset(other: Long) {
        val x = Float.fromBits((other shr 32).toInt())
        // The mask keeps only the low 32 bits before they are read as float bits.
        val y = Float.fromBits((other and 0xFFFFFFFF).toInt())
        this.left += x
        this.top += y
        this.right += x
        this.bottom += y
    }
}
