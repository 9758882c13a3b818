package unnamed

/**
 * Builds the UserApi for AppDependencies on first read of its lazy.
 */
class AppStateProvider : () -> UserApi {
    override fun invoke(): UserApi = AppDependencies.createMoshi().create(UserApi::class.java)
}
