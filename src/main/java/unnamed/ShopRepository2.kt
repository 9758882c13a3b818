/*
 * Fetches celebrity products and opening closets from FeedApi and maps each call into an
 * ApiOutcome. Both methods follow the same path. A response code of 0 gives Success with the data,
 * and 1 gives a Failure carrying the server message. Any other code, or any thrown error, becomes
 * a typed Failure instead of escaping, except cancellation.
 */
package unnamed

import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import com.ralverex.popchillapp.data.models.feed.unboxing.CelebrityProducts
import com.ralverex.popchillapp.data.models.feed.unboxing.OpeningClosetResponse
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import java.util.Objects
import retrofit2.HttpException

class ShopRepository2(
    val api: FeedApi,
    val session: InterestApi,
    val cache: CacheStore,
) {
    suspend fun getCelebrityProducts(): ApiOutcome<CelebrityProducts> {
        return try {
            val res = api.getCelebrityProducts()
            when (res.code) {
                // requireNonNull throws when the code is 0 but the data is null; the final
                // Exception clause catches that and reports UnknownError.
                0 -> ApiOutcome.Success(Objects.requireNonNull(res.data))
                1 -> ApiOutcome.Failure(ErrorType.ErrorTypeCompanion.NoErrorCase, res.message)
                else -> ApiOutcome.Failure(ErrorType.ErrorKind.UnknownError, null)
            }
        } catch (e: HttpException) {
            toFailureResult(e)
        } catch (e: NoNetworkException) {
            // Catch clauses are tried in order, so NoNetworkException is matched before the
            // NetworkException and IOException clauses.
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError2, e.message)
        } catch (e: NetworkException) {
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
        } catch (e: IOException) {
            // An IOException with no message falls back to a fixed default text.
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates; it must stay above the generic
            // Exception clause, which would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            AppLogger3.d("getCelebrityProducts Error: ${e}")
            ApiOutcome.Failure(ErrorType.ErrorKind.UnknownError, null)
        }
    }

    suspend fun getOpeningClosets(): ApiOutcome<OpeningClosetResponse> {
        return try {
            val res = api.getOpeningClosets()
            when (res.code) {
                0 -> ApiOutcome.Success(Objects.requireNonNull(res.data))
                1 -> ApiOutcome.Failure(ErrorType.ErrorTypeCompanion.NoErrorCase, res.message)
                else -> ApiOutcome.Failure(ErrorType.ErrorKind.UnknownError, null)
            }
        } catch (e: HttpException) {
            toFailureResult(e)
        } catch (e: NoNetworkException) {
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError2, e.message)
        } catch (e: NetworkException) {
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
        } catch (e: IOException) {
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger3.d("getOpeningClosets Error: ${e}")
            ApiOutcome.Failure(ErrorType.ErrorKind.UnknownError, null)
        }
    }
}
