/*
 * Declares alignment contracts: a two-axis align that works on Long values, plus single-axis
 * horizontal and vertical variants that work on Ints. Alignments holds preset BiasAlignment values
 * built only from the biases -1, 0 and 1. In the nine two-axis presets, the first bias follows
 * start, center or end in the name and the second follows top, center or bottom.
 */
package unnamed

interface IntOffsetAlignment {

    object Alignments {
        @JvmField
        val topStart: BiasAlignment = BiasAlignment(-1.0f, -1.0f)

        @JvmField
        val topCenter: BiasAlignment = BiasAlignment(0.0f, -1.0f)

        @JvmField
        val topEnd: BiasAlignment = BiasAlignment(1.0f, -1.0f)

        @JvmField
        val centerStart: BiasAlignment = BiasAlignment(-1.0f, 0.0f)

        @JvmField
        val center: BiasAlignment = BiasAlignment(0.0f, 0.0f)

        @JvmField
        val centerEnd: BiasAlignment = BiasAlignment(1.0f, 0.0f)

        @JvmField
        val bottomStart: BiasAlignment = BiasAlignment(-1.0f, 1.0f)

        @JvmField
        val bottomCenter: BiasAlignment = BiasAlignment(0.0f, 1.0f)

        @JvmField
        val bottomEnd: BiasAlignment = BiasAlignment(1.0f, 1.0f)

        /**
         * Single-axis presets for the cases where only one direction is aligned.
         */
        @JvmField
        val start: BiasAlignment.HorizontalBias = BiasAlignment.HorizontalBias(-1.0f)

        @JvmField
        val centerHorizontally: BiasAlignment.HorizontalBias = BiasAlignment.HorizontalBias(0.0f)

        @JvmField
        val end: BiasAlignment.HorizontalBias = BiasAlignment.HorizontalBias(1.0f)

        @JvmField
        val top: BiasAlignment.VerticalBias = BiasAlignment.VerticalBias(-1.0f)

        @JvmField
        val centerVertically: BiasAlignment.VerticalBias = BiasAlignment.VerticalBias(0.0f)

        @JvmField
        val bottom: BiasAlignment.VerticalBias = BiasAlignment.VerticalBias(1.0f)
    }

    interface HorizontalAlignment {
        /**
         * Of the single-axis variants, only the horizontal one takes an ImageSource.
         */
        fun align(i: Int, i2: Int, imageSource: ImageSource): Int
    }

    interface VerticalAlignment {
        fun align(i: Int, i2: Int): Int
    }

    fun align(j: Long, j2: Long, imageSource: ImageSource): Long
}
