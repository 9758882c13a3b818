package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.Config
import com.ralverex.popchillapp.data.models.ListingProductInfo
import com.ralverex.popchillapp.data.models.app.AppUpdateStrategy
import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.data.models.app.UserChatStatus
import com.ralverex.popchillapp.data.models.sendbird.SendbirdAccessToken
import com.ralverex.popchillapp.data.models.actions.CreateSbIdResponse
import com.ralverex.popchillapp.data.models.notifications.badge.NotificationBadge
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface. Every call suspends and wraps its payload in ApiResult. Paths resolve
 * against the client's base URL, and path values such as view_page are URL-encoded.
 */
interface ApiService {
    /**
     * Endpoint to fetch app configuration
     *
     * @return ApiResult containing Config data
     */
    @GET("getConfig")
    suspend fun fetchConfig(): ApiResult<Config>

    /**
     * Endpoint to fetch the app's update strategy.
     *
     * @param os The device platform.
     * @param versionName The current application version.
     * @return ApiResult containing AppUpdateStrategy.
     */
    @GET("getAppUpdateStrategy")
    suspend fun fetchAppUpdateStrategy(
        @Query("os") os: String,
        @Query("version") versionName: String,
    ): ApiResult<AppUpdateStrategy>

    /**
     * Endpoint to fetch interstitial campaigns for a specific view page.
     *
     * @param viewPage The view page to fetch campaigns for.
     * @return ApiResult containing a list of Campaign.
     */
    @GET("getPromote/{view_page}/interstitial")
    suspend fun fetchInterstitialCampaigns(
        @Path("view_page") viewPage: String,
    ): ApiResult<List<Campaign>>

    /**
     * Plain GET with no query or path parameters.
     */
    @GET("getListingProductInfo")
    suspend fun fetchListingProductInfo(): ApiResult<ListingProductInfo>

    /**
     * Plain GET with no parameters; the status arrives inside ApiResult.
     */
    @GET("getUserChatStatus")
    suspend fun fetchUserChatStatus(): ApiResult<UserChatStatus>

    /**
     * The signed-in user's chat access token.
     */
    @GET("getSendbirdAccessToken")
    suspend fun fetchSendbirdAccessToken(): ApiResult<SendbirdAccessToken>

    /**
     * Registers a ShopBack referral of this install (the analytics pseudo id) under its transaction
     * id and country; the answer carries the date from which it counts.
     */
    /**
     * The signed-in user's badge numbers: the notification badge, unread messages, and when they
     * were counted.
     */
    @GET("getBadgeNumbers")
    suspend fun fetchBadgeNumbers(): ApiResult<NotificationBadge>

    @FormUrlEncoded
    @POST("createSbid")
    suspend fun createSbid(
        @Field("user_pseudo_id") userPseudoId: String,
        @Field("sb_transaction_id") sbTransactionId: String,
        @Field("sb_country") sbCountry: String,
    ): ApiResult<CreateSbIdResponse?>
}
