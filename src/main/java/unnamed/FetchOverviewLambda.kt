/*
 * Logs the request, then runs GetUserTierOverviewContinuation, built from the view model's
 * scopeOwner, on the IO dispatcher and returns its Result.
 */
package unnamed

import com.ralverex.popchillapp.data.models.user.tier.UserTierOverview
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchOverviewLambda(val viewModel: ScopedStateHolder) {
    suspend operator fun invoke(): Result<UserTierOverview> {
        AppLogger.log("getUserTierOverview")
        return withContext(Dispatchers.IO, GetUserTierOverviewContinuation(viewModel.scopeOwner))
    }
}
