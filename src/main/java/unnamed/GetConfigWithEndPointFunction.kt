package unnamed

import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import retrofit2.HttpException
import java.io.IOException
import java.util.Objects

class GetConfigWithEndPointFunction(private val repository: HomeRepository, private val endPoint: String) {

    suspend operator fun invoke(): NetworkResult<Any> {
        return try {
            val response = repository.homeService.getConfig(endPoint)
            // A null data field throws NullPointerException, which only the final Exception branch
            // catches, giving NetworkError.
            NetworkResult.Success(Objects.requireNonNull<Any>(response.data))
        } catch (e: HttpException) {
            e.httpResponseFailure<Any>()
        } catch (e: NoNetworkException) {
            NetworkResult.Error(ErrorType.ErrorKind.NoNetwork, null)
        } catch (e: NetworkException) {
            NetworkResult.Error(ErrorType.ErrorKind.NetworkError, null)
        } catch (e: IOException) {
            NetworkResult.Error(ErrorType.ErrorKind.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: Exception) {
            AppLogger.logger.d("getConfig Error: $e")
            NetworkResult.Error(ErrorType.ErrorKind.NetworkError, e.message)
        }
    }
}
