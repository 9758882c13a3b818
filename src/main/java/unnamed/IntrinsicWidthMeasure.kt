/*
 * Contract for reporting minimum and maximum intrinsic widths from a DensityConverter, each with a
 * variant that also takes an ImageSource.
 */
package unnamed

interface IntrinsicWidthMeasure {
    fun minIntrinsicWidth(density: DensityConverter): Int
    fun minIntrinsicWidthFor(density: DensityConverter ,layoutDirection: ImageSource): Int
    fun maxIntrinsicWidth(density: DensityConverter): Int
    fun maxIntrinsicWidthFor(density: DensityConverter ,layoutDirection: ImageSource): Int
}
