/*
 * Calls the batch endpoint that sets reductionValue as the discount for automatic price
 * reductions, and turns the server's numeric code into a Result.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.actions.ActionResponse
import com.ralverex.popchillapp.data.models.user.PriceReductionBody
import unnamed.ErrorType.GenericErrorType
import unnamed.ErrorType.RatingErrorType

class BatchSetupAutoPriceReductionLambda(
    private val repository: AccountRepository2,
    private val reductionValue: Int
) {

    suspend operator fun invoke(): Result<ApiResult<ActionResponse>> = repository.remoteSource.batchSetupAutoPriceReduction(
        body = PriceReductionBody(discount = reductionValue)
    ).let { apiResult ->
        when (apiResult.code) {
            // Code 1 becomes a failure carrying the server's message, 0 wraps the whole ApiResult
            // unchanged, and any other code becomes a network error with no message.
            1 -> Result.Failure(
                errorType = RatingErrorType.RatingFailureType,
                errorMessage = apiResult.message
            )

            0 -> Result.Success(apiResult)

            else -> Result.Failure(errorType = GenericErrorType.NetworkError, errorMessage = null)
        }
    }
}
