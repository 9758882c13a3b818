package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.ApiResultWithError
import com.ralverex.popchillapp.data.models.PasswordResetError
import com.ralverex.popchillapp.data.models.RegisterVerificationData
import com.ralverex.popchillapp.data.models.RegisterVerificationError
import com.ralverex.popchillapp.data.models.SmsVerificationData
import com.ralverex.popchillapp.data.models.SmsVerificationError
import com.ralverex.popchillapp.data.models.UserData
import com.ralverex.popchillapp.data.models.register.VerifyRegisterBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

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

    /**
     * Logs in with the phone number and password of [body]; code 2 carries the field errors.
     */
    @POST("login")
    suspend fun login(@Body body: TokenBody): ApiResultWithError<TokenResponse, TokenError>

    /**
     * Sends a code by SMS for a new password to the account of [phoneNo] under [countryCode];
     * code 2 carries the field errors.
     */
    @FormUrlEncoded
    @POST("forgotPassword")
    suspend fun forgotPassword(
        @Field("phone") phoneNo: String,
        @Field("country_code") countryCode: String,
    ): ApiResultWithError<SmsVerificationData, TokenError>

    /**
     * Sets a new [password] on the account of [phoneNo] under [countryCode] when [code] is the
     * code last sent by SMS for it; code 2 carries the field errors.
     */
    @FormUrlEncoded
    @POST("resetPassword")
    suspend fun resetPassword(
        @Field("phone") phoneNo: String,
        @Field("verification_code") code: String,
        @Field("password") password: String,
        @Field("country_code") countryCode: String?,
    ): ApiResultWithError<Any, PasswordResetError>

    /**
     * Ends the signed-in session. [fcmToken] is the device's push token, which stops getting the
     * account's pushes.
     */
    @FormUrlEncoded
    @POST("logout")
    suspend fun logout(@Field("fcm_token") fcmToken: String): ApiResult<Any>

    /**
     * Sends a code by SMS for signing up with [phoneNo] under [countryCode], with the inviting
     * user's [invitationCode] if any; code 2 carries the field errors.
     */
    @FormUrlEncoded
    @POST("verifyPhone")
    suspend fun verifyPhone(
        @Field("phone") phoneNo: String,
        @Field("country_code") countryCode: String,
        @Field("seeduser_invite_code") invitationCode: String?,
    ): ApiResultWithError<SmsVerificationData, SmsVerificationError>

    /**
     * Creates the account of [body]'s phone number when its code is the one last sent by SMS for
     * it, and signs it in; code 2 carries the field errors.
     */
    @POST("verifyRegister")
    suspend fun verifyRegister(@Body body: VerifyRegisterBody): ApiResultWithError<RegisterVerificationData, RegisterVerificationError>
}
