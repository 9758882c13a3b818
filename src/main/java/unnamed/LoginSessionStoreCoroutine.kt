/*
 * Writes the account into the repository's account cache on the IO dispatcher and returns
 * putAccountCoroutine's Boolean; the cache itself is fetched first, on the caller's dispatcher.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoginSessionStoreCoroutine(
    private val repository: AppRepository,
    private val account: Account,
) {
    suspend operator fun invoke(): Boolean {
        val accountCache = repository.accountCache
        return withContext(Dispatchers.IO) {
            putAccountCoroutine(accountCache, account)
        }
    }
}
