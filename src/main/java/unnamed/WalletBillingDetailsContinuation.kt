/*
 * Fetches the account with id 0 from the repository and returns it untyped.
 */
package unnamed

internal class WalletBillingDetailsContinuation(
    private val repository: WalletRepository,
) {
    suspend fun run(): Any? {
        return repository.fetchAccountById(0L)
    }
}
