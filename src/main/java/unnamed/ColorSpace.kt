/*
 * Converts the app's own color space values into android.graphics.ColorSpace instances. Known
 * named spaces map one to one onto the platform's named spaces, and the two BT.2020 HDR variants
 * are mapped only on API 34 and up. Custom ColorSpaceRef values are rebuilt as platform Rgb
 * spaces, and anything else falls back to sRGB.
 */
package unnamed

import android.os.Build
import java.util.function.DoubleUnaryOperator

/**
 * HDR and custom spaces return early from inside the else branch, so the final return only carries
 * named matches or the sRGB fallback.
 */
fun toColorSpace(type: ColorSpace): android.graphics.ColorSpace {
    val space = when (type) {
        ColorSpaces.Srgb -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.SRGB)
        ColorSpaces.Aces -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.ACES)
        ColorSpaces.Acescg -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.ACESCG)
        ColorSpaces.AdobeRgb -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.ADOBE_RGB)
        ColorSpaces.Bt2020 -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.BT2020)
        ColorSpaces.Bt709 -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.BT709)
        ColorSpaces.CieLab -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.CIE_LAB)
        ColorSpaces.CieXyz -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.CIE_XYZ)
        ColorSpaces.DciP3 -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.DCI_P3)
        ColorSpaces.DisplayP3 -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.DISPLAY_P3)
        ColorSpaces.ExtendedSrgb -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.EXTENDED_SRGB)
        ColorSpaces.LinearExtendedSrgb -> android.graphics.ColorSpace.get(
            android.graphics.ColorSpace.Named.LINEAR_EXTENDED_SRGB
        )

        ColorSpaces.LinearSrgb -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.LINEAR_SRGB)
        ColorSpaces.Ntsc1953 -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.NTSC_1953)
        ColorSpaces.ProPhotoRgb -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.PRO_PHOTO_RGB)
        ColorSpaces.SmpteC -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.SMPTE_C)
        else -> {
            // The HLG and PQ named spaces exist only from API 34. On older devices these two types
            // skip this block and go on to the ColorSpaceRef check and then the sRGB fallback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val hdrSpace = when (type) {
                    ColorSpaces.Bt2020Hlg -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.BT2020_HLG)
                    ColorSpaces.Bt2020Pq -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.BT2020_PQ)
                    else -> null
                }
                if (hdrSpace != null) {
                    return hdrSpace
                }
            }
            // A custom space keeps its name, primaries and white point, and the white point is
            // converted to XYZ before it is passed to the platform constructor.
            if (type is ColorSpaceRef) {
                val name = type.name
                val whitePoint = type.whitePoint.toXyz()
                val params = type.transferParameters
                // Parametric transfer functions map field by field onto the platform's seven-value
                // TransferParameters: a through f plus gamma.
                val androidParams = if (params != null) {
                    android.graphics.ColorSpace.Rgb.TransferParameters(
                        params.a, params.b, params.c, params.d, params.e, params.f, params.gamma
                    )
                } else {
                    null
                }
                if (androidParams != null) {
                    return android.graphics.ColorSpace.Rgb(name, type.primaries, whitePoint, androidParams)
                }
                // Without parameters, the space's own OETF and EOTF functions are wrapped as
                // DoubleUnaryOperator, and its min and max bound the component range.
                return android.graphics.ColorSpace.Rgb(
                    name,
                    type.primaries,
                    whitePoint,
                    DoubleUnaryOperator { x -> type.oetfOrig(x) },
                    DoubleUnaryOperator { x -> type.eotfOrig(x) },
                    type.min,
                    type.max
                )
            }
            android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.SRGB)
        }
    }
    return space
}
