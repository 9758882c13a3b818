/*
 * Fetches the user's points overview from the repository's remote source and folds every outcome
 * into a Result. Response code 0 gives success with the data, 1 gives a rating failure carrying
 * the server message, and any other code gives an unknown error. Thrown exceptions map to network
 * or unknown failures.
 */
package unnamed

import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * 點數餘額查詢
 */
class GetUserPointsOverviewSuspend(private val repository: UserRepository) {
    suspend operator fun invoke(
    ): Result<UserPointsOverview> {
        return try {
            val response = repository.remoteSource.getUserPointsOverview()
            when (response.code) {
                // If code is 0 but data is null, the !! throws, and the general Exception branch
                // turns that into an unknown error.
                0 -> Result.Success(response.data!!)
                1 -> Result.Failure(RatingErrorType.RatingFailureType, errorMessage = response.message)
                else -> Result.Failure(GenericErrorType.UnknownErrorType, null)
            }

        } catch (e: HttpException) {
            e.toFailureResult()
        } catch (e: NoNetworkException) {
            Result.Failure(GenericErrorType.NoNetworkError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.d("Error: $e")
            Result.Failure(GenericErrorType.UnknownErrorType, null)
        }
    }
}
