/*
 * Base for handlers that report a feature type and by default accept any target. Each instance
 * registers a HandlerSetup with LazyValues on construction, and loading the class first
 * initializes the listed feature classes.
 */
package unnamed

abstract class AbstractHandler {

    init {
        LazyValues.of(HandlerSetup(this, 1))
    }

    abstract fun getType(): FeatureType

    open fun canHandle(target: HandlerTarget, list: TrackedList): Boolean {
        return true
    }

    companion object {
        // The instances are created only for their class initialization.
        init {
            DefaultFeature()
            FpsRangeFeature()
            ModeFeature.sharedState
            ModeFeature.Mode.OFF
            ModeFeature()
            ImageFormatFeature()
        }
    }
}
