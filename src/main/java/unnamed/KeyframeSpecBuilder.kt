/*
 * Keyframe configuration for an 1800 ms animation with standard easing applied to its first
 * keyframe.
 */
package unnamed

object KeyframeSpecBuilder {
    /**
     * The call with 0f and 1267 is given the standard easing; the call with 1f and 1800 falls on
     * the full duration.
     */
    val DEFAULT_SPEC: (KeyframesAnimation.Config) -> Unit = {
        it.durationMillis = 1800

        it.at(0f, 1267).easing = OtherEasing.standard

        it.at(1f, 1800)
    }
}
