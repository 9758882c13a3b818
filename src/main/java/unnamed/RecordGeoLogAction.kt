package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.user.GeoBody

class RecordGeoLogAction(private val repository: AccountRepository, private val latitude: Float, private val longitude: Float) {

    suspend operator fun invoke(): ApiOutcome<ApiResult> {
        val account = repository.localStore.getAccount()
        val geoBody = GeoBody(latitude, longitude)
        val recordGeoLogResult = repository.remoteSource.recordGeolocateLog(geoBody)
        // Code 0 is success, 1 a failure carrying the server message; any other code is reported
        // as a network error without a message.
        return when (recordGeoLogResult.code) {
            0 -> ApiOutcome.Success(recordGeoLogResult)
            1 -> ApiOutcome.Failure(ApiError.NoErrorCase.NoErrorInstance, recordGeoLogResult.message)
            else -> ApiOutcome.Failure(ApiError.ConnectionCase.NetworkError, null)
        }
    }
}
