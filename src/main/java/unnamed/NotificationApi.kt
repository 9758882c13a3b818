package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.actions.ActionResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit interface that AppDependencies builds; its calls are declared as their callers come in.
 */
interface NotificationApi {
    /** Registers the device's push token [fcmToken] for the session [sessionId]. */
    @FormUrlEncoded
    @POST("uploadFcmToken")
    suspend fun uploadToken(
        @Field("fcm_token") fcmToken: String,
        @Field("session_id") sessionId: Int,
    ): ApiResult<ActionResponse>
}
