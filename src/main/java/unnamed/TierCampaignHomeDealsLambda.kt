/*
 * Fetches a campaign's home deals and turns every outcome into an ApiOutcome instead of throwing.
 * A result code of 0 with data succeeds, and other codes or missing data become failures with an
 * error kind. Thrown HTTP, network and I/O errors map to their own kinds, and cancellation is
 * rethrown.
 */
package unnamed

import com.ralverex.popchillapp.data.models.user.tier.TierCampaignHomeDeals
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class TierCampaignHomeDealsLambda(
    val repository: UserRepository,
    val campaignId: String
) {
    suspend fun fetch(): ApiOutcome<TierCampaignHomeDeals> {
        try {
            val apiResult = repository.api.fetchTierHomeDeals(campaignId)
            // With code 0 and null data the result is UnknownError. Code 1 keeps the server's
            // message, and any other code gives UnknownError with no message.
            return when (apiResult.code) {
                0 -> {
                    val data = apiResult.data
                    if (data != null) {
                        ApiOutcome.Success(TierCampaignHomeDeals(data))
                    } else {
                        ApiOutcome.Failure(ErrorType.ErrorKind.UnknownError, null)
                    }
                }

                1 -> {
                    ApiOutcome.Failure(ErrorType.NoErrorCase.NoErrorInstance, apiResult.message)
                }

                else -> ApiOutcome.Failure(ErrorType.ErrorKind.UnknownError, null)
            }
        } catch (e: HttpException) {
            return toFailureResult(e)
        } catch (e: NoNetworkException) {
            return ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError2, e.message)
        } catch (e: NetworkException) {
            return ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
        } catch (e: IOException) {
            // Uses a fixed fallback message when the exception has none.
            return ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being caught by the
            // Exception handler below.
            throw e
        } catch (e: Exception) {
            // Other exceptions are logged, then reported as UnknownError without a message.
            AppLogger3.d("Error: $e")
            return ApiOutcome.Failure(ErrorType.ErrorKind.UnknownError, null)
        }
    }
}
