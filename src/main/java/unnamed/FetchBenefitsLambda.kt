/*
 * Logs the request, then runs GetUserTierBenefitsContinuation, built from the view model's
 * scopeOwner, on the IO dispatcher and returns its Result.
 */
package unnamed

import com.ralverex.popchillapp.data.models.user.tier.UserTierBenefits
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchBenefitsLambda(val viewModel: ScopedStateHolder) {
    suspend operator fun invoke(): Result<UserTierBenefits> {
        AppLogger.log("getUserTierBenefits")
        return withContext(Dispatchers.IO, GetUserTierBenefitsContinuation(viewModel.scopeOwner))
    }
}
