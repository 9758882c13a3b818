/*
 * Fetches the categories under a parent category. Non-null data becomes Success, and each
 * exception type maps to a Failure with its own error kind and message.
 */
package unnamed

import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import java.util.Objects

internal suspend fun ExploreRepository.getCategories(
    parentCategoryId: Long
): ApiOutcome<*> {
    return try {
        val result = api.getCategories(parentCategoryId)
        // Null data makes requireNonNull throw, and the final catch logs that as a NetworkError
        // failure.
        ApiOutcome.Success(Objects.requireNonNull(result.data))

    } catch (e: HttpException) {
        e.toFailureResult()
    } catch (e: NoNetworkException) {
        ApiOutcome.Failure(AppError.ErrorKind.NetworkError2, e.message)
    } catch (e: NetworkException) {
        ApiOutcome.Failure(AppError.ErrorKind.NetworkError, e.message)
    } catch (e: IOException) {
        ApiOutcome.Failure(AppError.ErrorKind.NetworkError, e.message ?: "網絡錯誤")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLogger.logError("Error: $e")
        ApiOutcome.Failure(AppError.ErrorKind.NetworkError, e.localizedMessage)
    }
}
