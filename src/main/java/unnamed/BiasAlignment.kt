/*
 * Places content of one size inside a larger space from biases where -1 is the start, 0 the center
 * and 1 the end. The two-axis align works on packed width/height longs and returns a packed x/y
 * offset, while HorizontalBias and VerticalBias do the same on a single int axis. A non-Ltr
 * direction mirrors the horizontal bias; vertical bias never depends on direction. Equality uses
 * Float.compareTo, so NaN equals NaN and 0.0 differs from -0.0, matching hashCode.
 */
package unnamed

class BiasAlignment(@JvmField val horizontalBias: Float, @JvmField val verticalBias: Float) : IntOffsetAlignment {

    // Sizes are packed as (width shl 32) or height.
    override fun align(size: Long, space: Long, layoutDirection: ImageSource): Long {
        // Half the free height: space height minus size height, both read from the low 32 bits,
        // divided by 2 as a float so an odd gap keeps its .5.
        val centerY = ((space and 0xffffffffL).toInt() - (size and 0xffffffffL).toInt()) / 2.0f
        // Any direction other than Ltr mirrors the bias, so -1 lands on the right edge.
        val bias = if (layoutDirection != ImageSource.Ltr) horizontalBias * -1.0f else horizontalBias
        // (bias + 1) scales half the free width from 0 to the full gap. For example, with a 100
        // wide space and 40 wide content, bias 0 gives 1 * 30 = 30 (centered), bias 1 gives 60 and
        // bias -1 gives 0.
        val maxX = (bias + 1.0f) * (((space shr 32).toInt() - (size shr 32).toInt()) / 2.0f)
        val maxY = (1.0f + verticalBias) * centerY
        val roundedX = Math.round(maxX)
        // y is masked into the low 32 bits so a negative y cannot spill sign bits over x in the
        // high 32 bits.
        return (Math.round(maxY).toLong() and 0xffffffffL) or (roundedX.toLong() shl 32)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BiasAlignment) return false

        // compareTo rather than == keeps equals consistent with Float.hashCode for NaN and signed
        // zero.
        if (horizontalBias.compareTo(other.horizontalBias) != 0) return false
        if (verticalBias.compareTo(other.verticalBias) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = horizontalBias.hashCode()
        result = result * 31 + verticalBias.hashCode()
        return result
    }

    override fun toString(): String {
        return "BiasAlignment(horizontalBias=$horizontalBias, verticalBias=$verticalBias)"
    }

    class HorizontalBias(@JvmField val bias: Float) : IntOffsetAlignment.HorizontalAlignment {

        override fun align(size: Int, space: Int, layoutDirection: ImageSource): Int {
            // Same rule as the packed align on one axis: the bias is mirrored for non-Ltr, then (1
            // + bias) times half the gap is rounded.
            val directedBias = if (layoutDirection != ImageSource.Ltr) bias * -1.0f else bias
            return Math.round((1.0f + directedBias) * ((space - size) / 2.0f))
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HorizontalBias) return false
            if (bias.compareTo(other.bias) != 0) return false
            return true
        }

        override fun hashCode(): Int {
            return bias.hashCode()
        }

        override fun toString(): String {
            return "Horizontal(bias=$bias)"
        }
    }

    class VerticalBias(@JvmField val bias: Float) : IntOffsetAlignment.VerticalAlignment {

        override fun align(size: Int, space: Int): Int {
            // No direction applies here. For example, space 50, size 20 and bias 0.5 give 1.5 * 15
            // = 22.5, which Math.round turns into 23.
            return Math.round((1.0f + bias) * ((space - size) / 2.0f))
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VerticalBias) return false
            if (bias.compareTo(other.bias) != 0) return false
            return true
        }

        override fun hashCode(): Int {
            return bias.hashCode()
        }

        override fun toString(): String {
            return "Vertical(bias=$bias)"
        }
    }
}
