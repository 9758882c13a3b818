package unnamed

/**
 * Builds the InterestApi for AppDependencies on first read of its lazy.
 */
class InterestApiProvider : () -> InterestApi {
    override fun invoke(): InterestApi = AppDependencies.createMoshi().create(InterestApi::class.java)
}
