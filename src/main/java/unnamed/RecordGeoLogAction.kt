/*
 * Posts the given coordinates to the remote source as a geolocation log and turns the response
 * code into an ApiOutcome that the caller can branch on.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.actions.ActionResponse
import com.ralverex.popchillapp.data.models.user.GeoBody

class RecordGeoLogAction(private val repository: AccountRepository, private val latitude: Float, private val longitude: Float) {

    suspend operator fun invoke(): ApiOutcome<ApiResult<ActionResponse>> {
        val account = repository.localStore.getAccountAll()
        val geoBody = GeoBody(latitude, longitude)
        val recordGeoLogResult = repository.remoteSource.recordGeolocateLog(geoBody)
        // Only 0 counts as success. A code of 1 keeps the server message, and any other code, such
        // as 2, becomes NetworkError with no message.
        return when (recordGeoLogResult.code) {
            0 -> ApiOutcome.Success(recordGeoLogResult)
            1 -> ApiOutcome.Failure(ErrorType.NoErrorCase.NoErrorInstance, recordGeoLogResult.message)
            else -> ApiOutcome.Failure(ErrorType.NetworkError, null)
        }
    }
}
