/*
 * Turns each bargain endpoint of the API service into a suspend call that returns a Result. Every
 * method follows the same path: build a request body when the endpoint needs one, await one
 * apiService call, then read the response envelope's code. Code 0 gives Success with the data,
 * code 1 gives a Failure carrying the server's message, and any other code gives a generic
 * Failure. Exceptions raised along the way pass through a fixed ladder of catch clauses that turn
 * them into the same Failure shape. The class holds no mutable state, so the methods need no
 * particular call order.
 */
package unnamed

import com.ralverex.popchillapp.data.models.bargain.AcceptBargainBody
import com.ralverex.popchillapp.data.models.bargain.BargainRecord
import com.ralverex.popchillapp.data.models.bargain.BargainSetting
import com.ralverex.popchillapp.data.models.bargain.CreateBargainBody
import com.ralverex.popchillapp.data.models.bargain.CreateBargainItemBody
import com.ralverex.popchillapp.data.models.bargain.ProductBargain
import com.ralverex.popchillapp.data.models.bargain.SellerProductBargainGroup
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Wraps each BargainApi call in a Result. No Exception other than coroutine cancellation escapes
 * these methods: both server codes and thrown exceptions become Result values, so callers only
 * branch on Success and Failure.
 */
class BargainRepository(
    private val apiService: BargainApi,
    private val accountCache: AccountCache
) {
    /**
     * Loads the buyer's product bargains from getBuyerProductBargains. On code 0 the data is
     * force-unwrapped, so Success never holds null even though the declared type allows it. A code
     * 0 reply with null data throws NullPointerException, and the last catch turns that into
     * Failure(UnknownErrorType, null).
     */
    suspend fun fetchBargainStatus(): Result<List<ProductBargain>?> {
        return try {
            val response = apiService.getBuyerProductBargains()

            // Dispatch is on the envelope's code field, not the HTTP status. HTTP failures thrown
            // by Retrofit arrive as HttpException in the first catch instead.
            when (response.code) {
                0 -> Result.Success(response.data!!)

                // Code 1 is the only code whose server message reaches the caller. Every other
                // non-zero code, for example 2 or -1, falls to else with a null message.
                1 -> Result.Failure(
                    errorType = ErrorType.RatingErrorType.RatingFailureType,
                    errorMessage = response.message
                )

                else -> Result.Failure(
                    errorType = ErrorType.GenericErrorType.UnknownErrorType,
                    errorMessage = null
                )
            }
        } catch (e: HttpException) {
            // The mapping from HTTP status to Failure lives in ErrorMapper, so every method in
            // this class shares it.
            val result = ErrorMapper.toFailureResult(e)
            result
        } catch (e: NoNetworkException) {
            // Catch clauses are tried top to bottom, so a NoNetworkException is taken here before
            // the NetworkException clause below can see it. It is reported as UnknownError with
            // the exception's own message.
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.UnknownError,
                errorMessage = e.message
            )
            result
        } catch (e: NetworkException) {
            // Other NetworkException instances become NetworkError. No fallback is applied here,
            // so the message may be null, unlike in the IOException branch.
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.NetworkError,
                errorMessage = e.message
            )
            result
        } catch (e: IOException) {
            // A plain IOException, such as a socket timeout, also becomes NetworkError. The elvis
            // operator supplies a fixed fallback text, so this branch never returns a null
            // message.
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.NetworkError,
                errorMessage = e.message ?: "網絡錯誤"
            )
            result
        } catch (e: CancellationException) {
            // CancellationException is a subclass of IllegalStateException, so the catch-all below
            // would otherwise swallow it and report cancellation as a failure. Rethrowing it lets
            // cancellation reach the caller's scope, which is why this clause must stay above the
            // Exception clause.
            throw e
        } catch (e: Exception) {
            // Anything else lands here, including the NullPointerException from data!!. The log
            // line keeps the exception's class and message, while the returned Failure drops both
            // and carries only UnknownErrorType.
            AppLogger.d("Error: ${e}")
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.UnknownErrorType,
                errorMessage = null
            )
            result
        }
    }

    /**
     * Starts a bargain on one product by sending CreateBargainBody(productId) to
     * createProductBargain. The code and exception handling are the same as in fetchBargainStatus;
     * only the request differs.
     */
    suspend fun createBargain(productId: Long): Result<BargainRecord?> {
        return try {
            val body = CreateBargainBody(productId)
            val response = apiService.createProductBargain(body)
            when (response.code) {
                0 -> Result.Success(response.data!!)
                1 -> Result.Failure(
                    errorType = ErrorType.RatingErrorType.RatingFailureType,
                    errorMessage = response.message
                )
                else -> Result.Failure(
                    errorType = ErrorType.GenericErrorType.UnknownErrorType,
                    errorMessage = null
                )
            }
        } catch (e: HttpException) {
            // The HttpException mapping is returned directly, with the same outcome as the other
            // methods.
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(
                errorType = ErrorType.GenericErrorType.UnknownError,
                errorMessage = e.message
            )
        } catch (e: NetworkException) {
            Result.Failure(
                errorType = ErrorType.GenericErrorType.NetworkError,
                errorMessage = e.message
            )
        } catch (e: IOException) {
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.NetworkError,
                errorMessage = e.message ?: "網絡錯誤"
            )
            result
        } catch (e: CancellationException) {
            // Rethrown for the same reason as in fetchBargainStatus: the Exception clause below
            // would otherwise catch cancellation.
            throw e
        } catch (e: Exception) {
            AppLogger.d("Error: ${e}")
            val errorType = ErrorType.GenericErrorType.UnknownErrorType
            Result.Failure(
                errorType = errorType,
                errorMessage = null
            )
        }
    }

    /**
     * Adds an item to an existing bargain by sending both ids in one CreateBargainItemBody.
     * Neither id is checked locally, so a zero or negative id goes to the server. Any rejection
     * then comes back through the code 1, else, or HttpException branches.
     */
    suspend fun createBargainItem(bargainId: Int, itemId: Int): Result<BargainRecord?> {
        return try {
            val body = CreateBargainItemBody(bargainId, itemId)
            val response = apiService.createProductBargainItem(body)

            when (response.code) {
                0 -> Result.Success(response.data!!)
                1 -> Result.Failure(
                    errorType = ErrorType.RatingErrorType.RatingFailureType,
                    errorMessage = response.message
                )

                else -> Result.Failure(
                    errorType = ErrorType.GenericErrorType.UnknownErrorType,
                    errorMessage = null
                )
            }
        } catch (e: HttpException) {
            val result = ErrorMapper.toFailureResult(e)
            result
        } catch (e: NoNetworkException) {
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.UnknownError,
                errorMessage = e.message
            )
            result
        } catch (e: NetworkException) {
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.NetworkError,
                errorMessage = e.message
            )
            result
        } catch (e: IOException) {
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.NetworkError,
                errorMessage = e.message ?: "網絡錯誤"
            )
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A code 0 reply without data ends here as UnknownErrorType, not as Success.
            AppLogger.d("Error: ${e}")
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.UnknownErrorType,
                errorMessage = null
            )
            result
        }
    }

    /**
     * Accepts one item of a bargain. Unlike the other methods, the reply is a list of
     * ProductBargain rather than a single record.
     */
    suspend fun acceptBargain(bargainId: Int, itemId: Int): Result<List<ProductBargain>?> {
        return try {
            // The log runs before the request is built, so both ids are recorded even when the
            // call later fails or is cancelled.
            AppLogger.log("acceptProductBargain bargainId:$bargainId itemId:$itemId")
            val body = AcceptBargainBody(bargainId, itemId)
            val response = apiService.acceptProductBargain(body)

            when (response.code) {
                0 -> Result.Success(response.data!!)
                1 -> Result.Failure(
                    errorType = ErrorType.RatingErrorType.RatingFailureType,
                    errorMessage = response.message
                )

                else -> Result.Failure(
                    errorType = ErrorType.GenericErrorType.UnknownErrorType,
                    errorMessage = null
                )
            }
        } catch (e: HttpException) {
            val result = ErrorMapper.toFailureResult(e)
            result
        } catch (e: NoNetworkException) {
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.UnknownError,
                errorMessage = e.message
            )
            result
        } catch (e: NetworkException) {
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.NetworkError,
                errorMessage = e.message
            )
            result
        } catch (e: IOException) {
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.NetworkError,
                errorMessage = e.message ?: "網絡錯誤"
            )
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.d("Error: ${e}")
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.UnknownErrorType,
                errorMessage = null
            )
            result
        }
    }

    /**
     * Reads all bargain settings from getBargainSettings, which takes no parameters. An empty list
     * on code 0 is a valid Success, while null data becomes UnknownErrorType through the
     * catch-all.
     */
    suspend fun fetchBargainSettingsList(): Result<List<BargainSetting>?> {
        return try {
            val response = apiService.getBargainSettings()

            when (response.code) {
                0 -> Result.Success(response.data!!)

                1 -> Result.Failure(
                    errorType = ErrorType.RatingErrorType.RatingFailureType,
                    errorMessage = response.message
                )

                else -> Result.Failure(
                    errorType = ErrorType.GenericErrorType.UnknownErrorType,
                    errorMessage = null
                )
            }
        } catch (e: HttpException) {
            val result = ErrorMapper.toFailureResult(e)
            result
        } catch (e: NoNetworkException) {
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.UnknownError,
                errorMessage = e.message
            )
            result
        } catch (e: NetworkException) {
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.NetworkError,
                errorMessage = e.message
            )
            result
        } catch (e: IOException) {
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.NetworkError,
                errorMessage = e.message ?: "網絡錯誤"
            )
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.d("Error: ${e}")
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.UnknownErrorType,
                errorMessage = null
            )
            result
        }
    }

    /**
     * This method does not call a read endpoint. It wraps settingId in a BargainSetting, passes
     * that to updateBargainSettings, and returns the BargainSetting found in the reply's data.
     */
    suspend fun fetchBargainSetting(settingId: Int): Result<BargainSetting?> {
        return try {
            val request = BargainSetting(settingId)
            val response = apiService.updateBargainSettings(request)

            when (response.code) {
                0 -> Result.Success(response.data!!)
                1 -> Result.Failure(
                    errorType = ErrorType.RatingErrorType.RatingFailureType,
                    errorMessage = response.message
                )
                else -> Result.Failure(
                    errorType = ErrorType.GenericErrorType.UnknownErrorType,
                    errorMessage = null
                )
            }
        } catch (e: HttpException) {
            val result = ErrorMapper.toFailureResult(e)
            result
        } catch (e: NoNetworkException) {
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.UnknownError,
                errorMessage = e.message
            )
            result
        } catch (e: NetworkException) {
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.NetworkError,
                errorMessage = e.message
            )
            result
        } catch (e: IOException) {
            // As in every method, the IOException branch is the only one that fills in a message
            // when the exception has none.
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.NetworkError,
                errorMessage = e.message ?: "網絡錯誤"
            )
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.d("Error: ${e}")
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.UnknownErrorType,
                errorMessage = null
            )
            result
        }
    }

    /**
     * Loads the bargains of one product by passing productId to getProductBargains. Code 0 with
     * null data still ends as UnknownErrorType rather than as an empty Success.
     */
    suspend fun fetchBargainDetail(productId: Int): Result<List<ProductBargain>?> {
        return try {
            val response = apiService.getProductBargains(productId)

            when (response.code) {
                0 -> Result.Success(response.data!!)
                1 -> Result.Failure(
                    errorType = ErrorType.RatingErrorType.RatingFailureType,
                    errorMessage = response.message
                )
                else -> Result.Failure(
                    errorType = ErrorType.GenericErrorType.UnknownErrorType,
                    errorMessage = null
                )
            }
        } catch (e: HttpException) {
            val result = ErrorMapper.toFailureResult(e)
            result
        } catch (e: NoNetworkException) {
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.UnknownError,
                errorMessage = e.message
            )
            result
        } catch (e: NetworkException) {
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.NetworkError,
                errorMessage = e.message
            )
            result
        } catch (e: IOException) {
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.NetworkError,
                errorMessage = e.message ?: "網絡錯誤"
            )
            result
        } catch (e: CancellationException) {
            // Kept above the Exception clause so that cancelling the caller's coroutine is never
            // reported as a failure.
            throw e
        } catch (e: Exception) {
            AppLogger.d("Error: ${e}")
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.UnknownErrorType,
                errorMessage = null
            )
            result
        }
    }

    /**
     * Loads the seller-side bargain groups from getSellerProductBargainGroups. This is the only
     * method whose Success carries SellerProductBargainGroup items.
     */
    suspend fun fetchBargainHistory(): Result<List<SellerProductBargainGroup>?> {
        return try {
            val response = apiService.getSellerProductBargainGroups()
            when (response.code) {
                0 -> Result.Success(response.data!!)

                1 -> Result.Failure(
                    errorType = ErrorType.RatingErrorType.RatingFailureType,
                    errorMessage = response.message
                )

                else -> Result.Failure(
                    errorType = ErrorType.GenericErrorType.UnknownErrorType,
                    errorMessage = null
                )
            }
        } catch (e: HttpException) {
            val result = ErrorMapper.toFailureResult(e)
            result
        } catch (e: NoNetworkException) {
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.UnknownError,
                errorMessage = e.message
            )
            result
        } catch (e: NetworkException) {
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.NetworkError,
                errorMessage = e.message
            )
            result
        } catch (e: IOException) {
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.NetworkError,
                errorMessage = e.message ?: "網絡錯誤"
            )
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The log line is the only place the exception's details survive, because the Failure
            // returned below carries a null message.
            AppLogger.d("Error: ${e}")
            val result = Result.Failure(
                errorType = ErrorType.GenericErrorType.UnknownErrorType,
                errorMessage = null
            )
            result
        }
    }
}
