/*
 * Wraps UserApi so the phone-update check returns an ApiOutcome instead of throwing, and exposes
 * eventFlow for saved-state events. checkPhoneUpdate treats response code 0 as success and any
 * other code as a Failure carrying the server message. Exceptions are mapped to error kinds by
 * their type.
 */
package unnamed

import com.ralverex.popchillapp.data.models.user.PhoneUpdateBody
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import timber.log.Timber
import unnamed.ErrorType.ErrorKind.NetworkError
import unnamed.ErrorType.ErrorKind.NetworkError2
import unnamed.ErrorType.ErrorKind.NoErrorCase as WasteCase

class UserRepository(val api: UserApi) {
    /** A product's saved state changing, for the lists that show it. */
    val eventFlow = kotlinx.coroutines.flow.MutableSharedFlow<SavedStatusEvent>(extraBufferCapacity = 1)

    suspend fun checkPhoneUpdate(phone: String, code: String): ApiOutcome<Any> {
        return try {
            val response = api.checkPhoneUpdate(PhoneUpdateBody(phone, code))
            // A non-null data is required on code 0. A null here throws NullPointerException, and
            // the final Exception branch turns it into a NetworkError Failure.
            if (response.code == 0) {
                ApiOutcome.Success(response.data!!)
            } else {
                ApiOutcome.Failure(WasteCase, response.message)
            }
        } catch (e: HttpException) {
            toFailureResult(e)
        } catch (e: NoNetworkException) {
            ApiOutcome.Failure(NetworkError2, e.message)
        } catch (e: NetworkException) {
            ApiOutcome.Failure(NetworkError, e.message)
        } catch (e: IOException) {
            ApiOutcome.Failure(NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.d("Error: $e")
            ApiOutcome.Failure(NetworkError, e.localizedMessage)
        }
    }
}
