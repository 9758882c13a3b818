/*
 * Fetches the promotion list for an id from the user API and wraps it in a ResultWrapper. A
 * non-null list becomes Success, and a null list becomes a General error. Thrown exceptions are
 * turned into error results by their type, so callers get a value rather than a throw, except on
 * cancellation.
 */
package unnamed

import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class GetPromoteContinuation(
    val repository: UserRepository,
    val promoteId: String
) {
    suspend operator fun invoke(): ResultWrapper<List<*>> {
        return try {
            val api = repository.userApi
            // The data is cast to a nullable List. A payload that is not a list throws here and
            // ends in the final Exception branch.
            val result = api.getPromote(promoteId).data as List<*>?
            if (result != null) {
                ResultWrapper.Success(result)
            } else {
                ResultWrapper.Error(ErrorType.Common.General, null)
            }
        } catch (e: HttpException) {
            ErrorMapper.fromHttpException(e)
        } catch (e: NoNetworkException) {
            // This is caught ahead of NetworkException, so it yields NoNetwork rather than General
            // if it is a subtype of that class.
            ResultWrapper.Error(ErrorType.Common.NoNetwork, e.message)
        } catch (e: NetworkException) {
            ResultWrapper.Error(ErrorType.Common.General, e.message)
        } catch (e: IOException) {
            // An IOException with a null message falls back to a fixed text, so this branch always
            // carries a message.
            ResultWrapper.Error(ErrorType.Common.General, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure is logged and returned as a general error with no message, so
            // only cancellation propagates.
            AppLogger.d("getPromote Error: $e")
            ResultWrapper.Error(ErrorType.Common.General, null)
        }
    }
}
