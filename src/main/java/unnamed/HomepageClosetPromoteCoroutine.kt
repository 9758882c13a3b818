/*
 * Fetches one homepage closet promotion by id through homeApi and turns both the response and
 * every thrown error into a Result. HTTP errors go through ErrorMapper, and the network exception
 * types map to network error kinds. An IOException keeps its message, and any other exception is
 * logged and reported as a network failure.
 */
package unnamed

import com.ralverex.popchillapp.data.models.home.ClosetPromote
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

suspend fun HomeRepository.homepageClosetPromote(
    closetPromoteId: String
): Result<ClosetPromote> {
    try {
        val result = homeApi.getClosetPromote(closetPromoteId)
        return toResult(result, closetPromoteId)
    } catch (e: HttpException) {
        return ErrorMapper.toFailureResult(e)
    } catch (e: NoNetworkException){
        return Result.Failure(ErrorType.ErrorKind.NetworkError2, null)
    } catch (e: NetworkException) {
        return Result.Failure(ErrorType.ErrorKind.NetworkError, null)
    } catch (e: java.io.IOException) {
        return Result.Failure(ErrorType.ErrorKind.NetworkError, e.message ?: "網絡錯誤")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLogger3.d("getHomepageClosetPromote Error: $e")
        return Result.Failure(ErrorType.ErrorKind.NetworkError, null)
    }
}
