/*
 * Declares a Retrofit service for interest brands and styles, follow actions, product checkout and
 * sbid records. Each call is a suspend function that returns its payload wrapped in ApiResult. The
 * paths are relative, so the base URL comes from the Retrofit instance that creates this
 * interface.
 */
package unnamed

import com.ralverex.popchillapp.data.CreateSbidBody
import com.ralverex.popchillapp.data.DeleteSbidBody
import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.BrandBody
import com.ralverex.popchillapp.data.models.InterestUpdate
import com.ralverex.popchillapp.data.models.Style
import com.ralverex.popchillapp.data.models.StyleBody
import com.ralverex.popchillapp.data.models.actions.ActionResponse
import com.ralverex.popchillapp.data.models.actions.CreateSbIdResponse
import com.ralverex.popchillapp.data.models.actions.DeleteSbIdResponse
import com.ralverex.popchillapp.data.models.actions.FollowBody
import com.ralverex.popchillapp.data.models.product.BrandApi
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface InterestApi {
    @GET("getInterestBrands")
    suspend fun getInterestBrands(): ApiResult<List<BrandApi>>

    @GET("getInterestStyles")
    suspend fun getInterestStyles(): ApiResult<List<Style>>

    @POST("updateInterestBrands")
    suspend fun updateInterestBrands(@Body brands: BrandBody): ApiResult<InterestUpdate>

    @POST("updateInterestStyles")
    suspend fun updateInterestStyles(@Body styles: StyleBody): ApiResult<InterestUpdate>

    @POST("updateFollow")
    suspend fun updateFollow(@Body followBody: FollowBody): ApiResult<ActionResponse>

    /**
     * The user id fills the {user_id} segment of the path. The response carries no payload beyond
     * the ApiResult wrapper.
     */
    @POST("followUser/{user_id}")
    suspend fun followUser(@Path("user_id") userId: Int): ApiResult<Unit>

    @POST("unfollowUser/{user_id}")
    suspend fun unfollowUser(@Path("user_id") userId: Int): ApiResult<Unit>

    /**
     * The four ids are nullable query parameters. Retrofit leaves a query parameter out of the URL
     * when its value is null, so callers pass only the ids they have.
     */
    @GET("getProductCheckout/{product_no}")
    suspend fun getProductCheckout(
        @Path("product_no") productNo: Long,
        @Query("product_group_buying_id") productGroupBuyingId: Int?,
        @Query("product_bargain_id") productBargainId: Int?,
        @Query("product_seckills_info_id") productSeckillsInfoId: Int?,
        @Query("product_subscription_id") productSubscriptionId: Int?,
    ): ApiResult<ProductCheckoutOutput>

    @POST("createSbid")
    suspend fun createSbid(@Body createSbidBody : CreateSbidBody) : ApiResult<CreateSbIdResponse>

    @HTTP(method = "DELETE", path = "deleteSbid/{sb_transaction_id}", hasBody = true)
    suspend fun deleteSbid(@Path("sb_transaction_id") sbTransactionId: String, @Body deleteSbidBody: DeleteSbidBody) : ApiResult<DeleteSbIdResponse>
}
