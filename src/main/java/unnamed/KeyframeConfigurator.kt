/*
 * Configures an 1800 ms float keyframe animation with the value 0.0 at 1267 ms and 1.0 at 1800 ms.
 * The rotation easing is set on the 1267 ms keyframe. instance provides one shared configurator.
 */
package unnamed

class `KeyframeConfigurator`(arity: Int) : BaseLambda(arity), Function1<KeyframesSpecBuilder<Float>, Unit> {

    override fun invoke(keyframesSpecBuilder: KeyframesSpecBuilder<Float>) {
        keyframesSpecBuilder.durationMillis = 1800
        keyframesSpecBuilder.at(0.0f, 1267).easing = CircularLoaderComponents.rotationEasing
        keyframesSpecBuilder.at(1.0f, 1800)
    }

    companion object {
        @JvmField
        val instance = KeyframeConfigurator(1)
    }
}
