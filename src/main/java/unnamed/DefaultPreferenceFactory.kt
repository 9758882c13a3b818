/*
 * Builds a new TrackingScheduledExecutor on each invoke; DEFAULT_INSTANCE is one shared factory.
 */
package unnamed

class DefaultPreferenceFactory : Function0<TrackingScheduledExecutor> {
    override fun invoke(): TrackingScheduledExecutor {
        return TrackingScheduledExecutor()
    }

    companion object {
        @JvmField
        val DEFAULT_INSTANCE: DefaultPreferenceFactory = DefaultPreferenceFactory()
    }
}
