package unnamed

/**
 * Builds the ApiService2 for AppDependencies on first read of its lazy.
 */
class ApiProvider : () -> ApiService2 {
    override fun invoke(): ApiService2 = AppDependencies.createMoshi().create(ApiService2::class.java)
}
