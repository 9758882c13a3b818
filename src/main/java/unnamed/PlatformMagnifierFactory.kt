/*
 * Creates platform magnifiers for a view, either a default Magnifier or one built from size,
 * corner radius, elevation, zoom and clipping settings. A NaN value, or the unspecified marker,
 * leaves that setting at the platform default. The returned wrapper's update sets the zoom and
 * shows the magnifier at centers unpacked from longs, with the high 32 bits as the first float and
 * the low 32 bits as the second.
 */
package unnamed

import android.view.View
import android.widget.Magnifier

object PlatformMagnifierFactory : MagnifierFactory {
    // Packed pair of NaN floats marking an unspecified size or offset.
    private const val UNSPECIFIED_PACKED = 9205357640488583168L

    /**
     * Always reports support, so callers may create platform magnifiers through this factory.
     */
    override val isPlatformMagnifierSupported: Boolean
        get() = true

    override fun create(
        view: View,
        useDefaultMagnifier: Boolean,
        size: Long,
        cornerRadius: Float,
        elevation: Float,
        clippingEnabled: Boolean,
        density: DensityConverter,
        initialZoom: Float,
    ): Presenter {
        // When the default flag is set, every size and style argument is ignored.
        return if (useDefaultMagnifier) {
            AndroidMagnifier(Magnifier(view))
        } else {
            // The unspecified check below runs on this converted size, not on the input.
            val pxSize = density.toPxSize(size)
            val cornerRadiusPx = density.toPx(cornerRadius)
            val elevationPx = density.toPx(elevation)
            Magnifier.Builder(view).apply {
                // Width comes from the high 32 bits and height from the low 32 bits, each rounded
                // to whole pixels; for example, 100.4 by 50.6 becomes 100 by 51.
                if (pxSize != UNSPECIFIED_PACKED) {
                    setSize(
                        Float.fromBits((pxSize shr 32).toInt()).fastRoundToInt(),
                        Float.fromBits((pxSize and 0xffffffffL).toInt()).fastRoundToInt(),
                    )
                }
                if (!cornerRadiusPx.isNaN()) {
                    setCornerRadius(cornerRadiusPx)
                }
                if (!elevationPx.isNaN()) {
                    setElevation(elevationPx)
                }
                if (!initialZoom.isNaN()) {
                    setInitialZoom(initialZoom)
                }
                // Clipping is always set, unlike the other options, which are skipped when NaN.
                setClippingEnabled(clippingEnabled)
            }.build().let(::AndroidMagnifier)
        }
    }

    class AndroidMagnifier(magnifier: Magnifier) : BaseMagnifierFactory.PlatformMagnifier(magnifier) {
        override fun update(sourceCenter: Long, magnifierCenter: Long, zoom: Float) {
            // A NaN zoom leaves the magnifier's current zoom unchanged.
            if (!zoom.isNaN()) {
                magnifier.zoom = zoom
            }
            with(magnifier) {
                // When the masked magnifier center matches the unspecified marker, only the source
                // center is passed, so the platform places the magnifier itself.
                when {
                    (magnifierCenter and 0x7fffffff7fffffffL) == UNSPECIFIED_PACKED -> show(
                        Float.fromBits((sourceCenter shr 32).toInt()),
                        Float.fromBits((sourceCenter and 0xffffffffL).toInt()),
                    )

                    else -> show(
                        Float.fromBits((sourceCenter shr 32).toInt()),
                        Float.fromBits((sourceCenter and 0xffffffffL).toInt()),
                        Float.fromBits((magnifierCenter shr 32).toInt()),
                        Float.fromBits((magnifierCenter and 0xffffffffL).toInt()),
                    )
                }
            }
        }
    }
}
