package unnamed

/**
 * Builds the WalletApiService for AppDependencies on first read of its lazy.
 */
class PaymentProvider : () -> WalletApiService {
    override fun invoke(): WalletApiService = AppDependencies.createMoshi().create(WalletApiService::class.java)
}
