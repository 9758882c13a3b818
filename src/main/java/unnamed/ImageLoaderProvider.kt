package unnamed

/**
 * Builds the OrderService for AppDependencies on first read of its lazy.
 */
class ImageLoaderProvider : () -> OrderService {
    override fun invoke(): OrderService = AppDependencies.createMoshi().create(OrderService::class.java)
}
