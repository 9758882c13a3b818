/*
 * Fixed table of default opacity per key. Most keys are fully opaque, overlayPair is nearly
 * transparent at 0.01, and snapPair and flingPair use 0.4.
 */
package unnamed

object OpacityDefaults {
    @JvmField
    val opacities: Map<OpacityKey<*, *>, Float> =
        mapOf(
            OpacityKeys.scrollStatePair to 1f,
            OpacityKeys.zoomPair to 1f,
            OpacityKeys.navigationPair to 1f,
            OpacityKeys.overlayPair to 0.01f,
            OpacityKeys.inputPair to 1f,
            OpacityKeys.dismissPair to 1f,
            OpacityKeys.ratingPair to 1f,
            OpacityKeys.snapPair to 0.4f,
            OpacityKeys.flingPair to 0.4f,
        )
}
