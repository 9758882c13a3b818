/*
 * Fetches the tier campaign data through repository.service and turns each result into an
 * ApiOutcome instead of throwing, except on coroutine cancellation. Code 0 with data gives
 * Success. Code 0 without data, or any code other than 0 or 1, gives an UNKNOWN failure. Code 1
 * gives a NO_ERROR failure that carries the server message.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.user.tier.TierCampaignAbroadBoutique
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class TierCampaignAbroadBoutiqueFetch constructor(
    private val repository: UserRepository
) {
    suspend operator fun invoke(): ApiOutcome<TierCampaignAbroadBoutique> {
        return try {
            val result: ApiResult<TierCampaignAbroadBoutique> =
                repository.service.getTierCampaignAbroadBoutique()
            when (result.code) {
                0 -> {
                    val campaign = result.data
                    if (campaign != null) {
                        ApiOutcome.Success(campaign)
                    } else {
                        ApiOutcome.Failure(errorType = ErrorType.Generic.UNKNOWN, errorMessage = null)
                    }
                }

                1 -> {
                    ApiOutcome.Failure(
                        errorType = ErrorType.Api.NO_ERROR,
                        errorMessage = result.message
                    )
                }

                else -> ApiOutcome.Failure(errorType = ErrorType.Generic.UNKNOWN, errorMessage = null)
            }
        } catch (httpException: HttpException) {
            httpException.toFailureResult<TierCampaignAbroadBoutique>()
        } catch (networkException: NoNetworkException) {
            // Catch clauses are tried in order, so a NoNetworkException is handled here and not by
            // the NetworkException clause below, even if it is a subtype of it.
            ApiOutcome.Failure(
                errorType = ErrorType.Generic.NO_NETWORK_CONNECTION_2,
                errorMessage = networkException.message
            )
        } catch (networkException: NetworkException) {
            ApiOutcome.Failure(
                errorType = ErrorType.Generic.NO_NETWORK_CONNECTION,
                errorMessage = networkException.message
            )
        } catch (ioException: IOException) {
            // A fixed fallback text replaces a null message.
            ApiOutcome.Failure(
                errorType = ErrorType.Generic.NO_NETWORK_CONNECTION,
                errorMessage = ioException.message ?: "網絡錯誤"
            )
        } catch (cancellation: CancellationException) {
            // Rethrown so that the Exception clause below does not turn a cancelled coroutine into
            // a Failure.
            throw cancellation
        } catch (exception: Exception) {
            AppLogger.d("Error: $exception")
            ApiOutcome.Failure(errorType = ErrorType.Generic.UNKNOWN, errorMessage = null)
        }
    }
}
