/*
 * Runs apiResult on blocks that throw, to see which ErrorType each exception is sorted into. It
 * then hands the resulting kinds to ErrorHandlerViewModel and reads which LiveData each kind lands
 * in. Dispatchers.Unconfined runs the block on the calling thread inside runBlocking, so each
 * result is back before the next line. The view model's values are read only after the main looper
 * is idled, which runs any work queued there.
 */
package unnamed

import android.app.Application
import android.os.Looper
import com.ralverex.popchillapp.network.NoNetworkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import retrofit2.HttpException
import retrofit2.Response

/** How a failed call becomes an error kind, and what a screen's view model does with each kind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ApiErrorKindTest {

    /**
     * Builds a retrofit HttpException with an empty body and the given code. The cast fails the
     * test if apiResult returns anything other than Result.Failure.
     */
    private fun httpFailure(code: Int) = runBlocking {
        apiResult<Int>(Dispatchers.Unconfined) {
            throw HttpException(Response.error<Int>(code, "".toResponseBody()))
        } as Result.Failure
    }

    @Test
    fun failuresAreSortedByKindAndReachTheScreen() {
        val unauthorized = httpFailure(401)
        assertEquals(Result.Failure(ErrorType.Unauthorized, null), unauthorized)
        val serverError = httpFailure(500)
        assertEquals(Result.Failure(ErrorType.NetworkError, "HTTP 500"), serverError)
        val offline = runBlocking {
            // NoNetworkException is kept apart from HTTP errors, and its message "offline" passes
            // through as the failure's message.
            apiResult<Int>(Dispatchers.Unconfined) { throw NoNetworkException("offline") }
        }
        assertEquals(Result.Failure(ErrorType.NoNetwork, "offline"), offline)

        val viewModel = ErrorHandlerViewModel()
        // There is one call per kind: the 500's message goes to errorMessage, the rating failure's
        // text goes to message, and Unauthorized, passed without a message, sets isInvalid.
        viewModel.handleError(serverError.error, serverError.message)
        viewModel.handleError(ErrorType.RatingErrorType.RatingFailureType, "sold out")
        viewModel.handleError(unauthorized.error)
        // Idling runs what the three calls queued on the main looper; without it the LiveData
        // values read below may still be unset.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("HTTP 500", viewModel.errorMessage.value)
        assertEquals("sold out", viewModel.message.value)
        assertTrue(viewModel.isInvalid.value == true)
    }
}
