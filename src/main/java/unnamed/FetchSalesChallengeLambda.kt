/*
 * Runs SalesChallengeCoroutine for the view model's scopeOwner on the IO dispatcher and returns
 * its Result, without logging like its sibling fetches.
 */
package unnamed

import com.ralverex.popchillapp.data.models.user.SalesChallengeResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchSalesChallengeLambda(val viewModel: ScopedStateHolder) {
    suspend operator fun invoke(): Result<SalesChallengeResult> {
        return withContext(Dispatchers.IO) { SalesChallengeCoroutine(viewModel.scopeOwner)() }
    }
}
