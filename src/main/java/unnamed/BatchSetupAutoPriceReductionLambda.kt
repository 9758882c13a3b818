package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.user.PriceReductionBody
import unnamed.ErrorType.GenericErrorType
import unnamed.ErrorType.RatingErrorType

class BatchSetupAutoPriceReductionLambda(
    private val repository: UserRepository,
    private val reductionValue: Int
) {

    /**
     * Maps the response code: 0 succeeds with the whole ApiResult, 1 fails with the server's
     * message, and any other code becomes a network error with no message.
     */
    suspend operator fun invoke(): Result<ApiResult> = repository.remoteSource.batchSetupAutoPriceReduction(
        priceReductionBody = PriceReductionBody(reductionValue = reductionValue)
    ).let { apiResult ->
        when (apiResult.code) {
            1 -> Result.Failure(
                errorType = RatingErrorType.RatingFailureType,
                message = apiResult.message
            )

            0 -> Result.Success(apiResult)

            else -> Result.Failure(errorType = GenericErrorType.NetworkError, message = null)
        }
    }
}
