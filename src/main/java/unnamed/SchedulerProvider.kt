package unnamed

/**
 * Builds the EventsApi for AppDependencies on first read of its lazy.
 */
class SchedulerProvider : () -> EventsApi {
    override fun invoke(): EventsApi = AppDependencies.createMoshi().create(EventsApi::class.java)
}
