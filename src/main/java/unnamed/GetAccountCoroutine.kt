/*
 * Suspending call that returns the session manager's getAccountAll result, untyped.
 */
package unnamed

class GetAccountCoroutine(val repository: AuthSessionManager) {

    suspend operator fun invoke(): Any? {
        return repository.accountCache.getAccountAll()
    }
}
