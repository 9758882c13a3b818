/*
 * Wraps home and product API calls so that callers get a Result instead of an exception, except
 * for CancellationException. Both suspend methods call the API and treat code 0 as success. Any
 * other code is thrown as an Exception, and the catch chain then maps each failure kind to an
 * ErrorType in a fixed order.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.product.HistoryProductBody
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import java.util.Objects

class FeedRepository(
    private val homeApi: HomeApi,
    private val productApi: ProductApi,
    private val accountCache: AccountCache
) {

    private val errorHandler = ErrorReporter.instance

    /**
     * The result depends on data alone. Non-null data is a Success whatever the code is. Null data
     * is a NetworkError failure, and a warning naming url is sent only when the code is 0.
     */
    private inline fun <T> ApiResult<T>.toResult(
        url: String
    ): Result<T> {
        return data?.let {
            Result.Success(it)
        } ?: run {
            if (code == 0) errorHandler.sendWarn(url)
            Result.Failure(ErrorType.GenericErrorType.NetworkError)
        }
    }

    suspend fun getHistoryProduct(ids: ArrayList<String?>): Result<List<*>?> {
        return try {
            productApi.fetchHistoryProduct(
                HistoryProductBody(
                    ids
                )
            ).also {
                Logger.i("getHistoryProduct result: $it")
            }.run {
                if (code == 0) {
                    // If code is 0 but data is null, requireNonNull throws NullPointerException,
                    // and the generic catch below turns that into a NetworkError failure.
                    Result.Success(Objects.requireNonNull(data))
                } else {
                    throw Exception("Error with code $code")
                }
            }
        } catch (e: NoNetworkException) {
            // A missing connection is reported as UnknownError, not NetworkError.
            Result.Failure(ErrorType.GenericErrorType.UnknownError)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError)
        } catch (ioe: IOException) {
            // The IOException message is kept; the fallback text is used only when that message is
            // null.
            Result.Failure(ErrorType.GenericErrorType.NetworkError, ioe.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation escapes instead of being caught by the
            // Exception handler below and returned as a Failure.
            throw e
        } catch (e: Exception) {
            Logger.d("Error: $e")
            Result.Failure(ErrorType.GenericErrorType.NetworkError)
        }
    }

    suspend fun loadFeed(
        page: Int,
        genre: String,
        description: String
    ): Result<List<FeedCategoryResponse>> {
        return try {
            homeApi.getFeed(
                genre,
                page,
                description,
                false
            ).run {
                if (code == 0) {
                    // Data is passed on without the requireNonNull check used in
                    // getHistoryProduct.
                    Result.Success(data)
                } else {
                    // A non-zero code reaches the generic catch as NetworkError, so a server error
                    // code and a transport failure look the same to callers.
                    throw Exception("Error with code $code")
                }
            }
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.GenericErrorType.UnknownError)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError)
        } catch (ioe: IOException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, ioe.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.d("Error: $e")
            Result.Failure(ErrorType.GenericErrorType.NetworkError)
        }
    }
}
