package unnamed

/**
 * Builds the ExploreService for AppDependencies on first read of its lazy.
 */
class ConnectivityProvider : () -> ExploreService {
    override fun invoke(): ExploreService = AppDependencies.createMoshi().create(ExploreService::class.java)
}
