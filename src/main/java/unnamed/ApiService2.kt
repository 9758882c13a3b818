package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.UserData
import retrofit2.http.GET

/**
 * Retrofit interface for the signed-in user's account. Calls suspend and wrap their payload in
 * ApiResult.
 */
interface ApiService2 {
    /**
     * The signed-in user, as the access token sent with the request names them.
     */
    @GET("getUser")
    suspend fun getUser(): ApiResult<UserData>
}
