/*
 * Declares Retrofit endpoints for profiles, tiers, points, products, followers, ratings, coupons
 * and reporting or blocking users. Retrofit turns each suspend method into one HTTP request whose
 * relative path is resolved against the configured base URL. It fills the request from the
 * annotated parameters: @Query values go into the query string, @Path values replace the braces in
 * the path, @Body objects are serialized by the configured converter, and @Part values form
 * multipart sections. The response is then converted into the declared result type. Every method
 * is suspend, so calls must come from a coroutine.
 */
package unnamed

import com.ralverex.popchillapp.data.models.AlertAction
import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.ApiResultWithAction
import com.ralverex.popchillapp.data.models.ApiResultWithError
import com.ralverex.popchillapp.data.models.PasswordResetError
import com.ralverex.popchillapp.data.models.Reason
import com.ralverex.popchillapp.data.models.actions.ActionResponse
import com.ralverex.popchillapp.data.models.coupon.CouponBody
import com.ralverex.popchillapp.data.models.coupon.CouponCount
import com.ralverex.popchillapp.data.models.coupon.CreateCouponResponse
import com.ralverex.popchillapp.data.models.coupon.GetCouponResponse
import com.ralverex.popchillapp.data.models.coupon.SellerCouponBody
import com.ralverex.popchillapp.data.models.order.details.RatingStatResponse
import com.ralverex.popchillapp.data.models.paging.MyProductPagingResponse
import com.ralverex.popchillapp.data.models.paging.SearchProductsPagingResponse
import com.ralverex.popchillapp.data.models.paging.SellerCouponsPagingResponse
import com.ralverex.popchillapp.data.models.paging.UserCouponsPagingResponse
import com.ralverex.popchillapp.data.models.paging.UserPagingResponse
import com.ralverex.popchillapp.data.models.paging.UserPointsRecordsPagingResponse
import com.ralverex.popchillapp.data.models.paging.UserProductPagingResponse
import com.ralverex.popchillapp.data.models.paging.UserProductPhotoPagingResponse
import com.ralverex.popchillapp.data.models.product.CheckCanPinResponse
import com.ralverex.popchillapp.data.models.product.FeaturedProductBody
import com.ralverex.popchillapp.data.models.product.MyProductsCount
import com.ralverex.popchillapp.data.models.product.PinBody
import com.ralverex.popchillapp.data.models.product.PinResponse
import com.ralverex.popchillapp.data.models.product.UploadPhotoError
import com.ralverex.popchillapp.data.models.product.list.FeaturedProducts
import com.ralverex.popchillapp.data.models.profile.EditProfile
import com.ralverex.popchillapp.data.models.profile.UpdateProfileBody
import com.ralverex.popchillapp.data.models.profile.UpdateProfileError
import com.ralverex.popchillapp.data.models.profile.UserIdResponse
import com.ralverex.popchillapp.data.models.profile.UserProfile
import com.ralverex.popchillapp.data.models.profile.avatar.UploadAvatarResponse
import com.ralverex.popchillapp.data.models.profile.edit.UpdatePhoneResponse
import com.ralverex.popchillapp.data.models.user.GeoBody
import com.ralverex.popchillapp.data.models.user.PhoneUpdateBody
import com.ralverex.popchillapp.data.models.user.PriceReductionBody
import com.ralverex.popchillapp.data.models.user.SalesChallengeResult
import com.ralverex.popchillapp.data.models.user.SellerRatingList
import com.ralverex.popchillapp.data.models.user.SpProgress
import com.ralverex.popchillapp.data.models.user.UserBadgeInfo
import com.ralverex.popchillapp.data.models.user.VerifiedPhoneBody
import com.ralverex.popchillapp.data.models.user.block.BlockBody
import com.ralverex.popchillapp.data.models.user.points.UserPointsOverview
import com.ralverex.popchillapp.data.models.user.points.UserPointsRules
import com.ralverex.popchillapp.data.models.user.report.CheckReportResponse
import com.ralverex.popchillapp.data.models.user.report.ReportUserBody
import com.ralverex.popchillapp.data.models.user.taxInfo.TaxInfoBody
import com.ralverex.popchillapp.data.models.user.taxInfo.TaxInfoError
import com.ralverex.popchillapp.data.models.user.tier.TierCampaignAbroadBoutique
import com.ralverex.popchillapp.data.models.user.tier.TierCampaignFiveStars
import com.ralverex.popchillapp.data.models.user.tier.TierCampaignHomeDeal
import com.ralverex.popchillapp.data.models.user.tier.UserTierBenefit
import com.ralverex.popchillapp.data.models.user.tier.UserTierOverview
import com.ralverex.popchillapp.data.models.wallet.Remittance
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit implements this interface at runtime with a proxy built from each method's annotations.
 */
interface UserApi {

    // User
    @GET("getUserProfile")
    suspend fun getUserProfile(@Query("user_id") userId: Int): ApiResult<UserProfile>

    /**
     * Takes no arguments, so the request URL is just the relative path.
     */
    @GET("editProfile")
    suspend fun getEditProfile(): ApiResult<EditProfile>

    /**
     * The date string is URL-encoded into the date query parameter; its format is not checked
     * here.
     */
    @GET("getMySpProgress")
    suspend fun getMySpProgress(@Query("date") date: String): ApiResult<SpProgress>

    @GET("getSalesChallenge")
    suspend fun getSalesChallenge(): ApiResult<SalesChallengeResult>

    @GET("getUserBadgeInfo")
    suspend fun getUserBadgeInfo(): ApiResult<UserBadgeInfo>

    /**
     * column names the field being changed and goes in the query string, while the body carries
     * the new data. The result type takes UpdateProfileError as its second type argument.
     */
    @POST("updateProfile")
    suspend fun updateProfile(
        @Query("column") column: String,
        @Body body: @JvmSuppressWildcards UpdateProfileBody
    ): ApiResultWithError<ActionResponse, UpdateProfileError>

    /**
     * Has the same column-plus-body shape as updateProfile, but with TaxInfoError as the error
     * type argument.
     */
    @POST("updateTaxInfo")
    suspend fun updateTaxInfo(
        @Query("column") column: String,
        @Body body: @JvmSuppressWildcards TaxInfoBody
    ): ApiResultWithError<ActionResponse, TaxInfoError>

    /**
     * Sends the same request as updateProfile to the v2 path, but returns plain ApiResult without
     * a separate error type.
     */
    @POST("v2/updateProfile")
    suspend fun updateProfileV2(
        @Query("column") column: String,
        @Body body: @JvmSuppressWildcards UpdateProfileBody
    ): ApiResult<ActionResponse>

    @Multipart
    @POST("uploadUserImg")
    suspend fun uploadUserImage(
        @Part image: MultipartBody.Part
    ): ApiResultWithError<UploadAvatarResponse, UploadPhotoError>

    /**
     * Uses PUT rather than POST; the whole PriceReductionBody is serialized as the request body.
     */
    @PUT("batchSetupAutoPriceReduction")
    suspend fun batchSetupAutoPriceReduction(
        @Body body: @JvmSuppressWildcards PriceReductionBody
    ): ApiResult<ActionResponse>

    @GET
    suspend fun fetchTierHomeDeals(@Url url: String): ApiResult<List<TierCampaignHomeDeal>>

    /**
     * A fixed nested path with no parameters.
     */
    @GET("tier/campaign/shop/five-stars")
    suspend fun getFiveStarsCampaign(): ApiResult<TierCampaignFiveStars>

    @GET("tier/campaign/shop/abroad-boutique")
    suspend fun getAbroadBoutiqueCampaign(): ApiResult<TierCampaignAbroadBoutique>

    @GET("user/tier/overview")
    suspend fun getUserTierOverview(): ApiResult<UserTierOverview>

    /**
     * Returns a bare list inside ApiResult rather than a paging wrapper.
     */
    @GET("user/tier/benefits")
    suspend fun getUserTierBenefits(): ApiResult<List<UserTierBenefit>>

    /**
     * Paged: the record type filter, page and limit are all sent as query parameters.
     */
    @GET("user/points/records")
    suspend fun getUserPointsRecords(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ApiResult<UserPointsRecordsPagingResponse>

    @GET("user/points/overview")
    suspend fun getUserPointsOverview(): ApiResult<UserPointsOverview>

    @GET("user/points/rules")
    suspend fun getUserPointsRules(): ApiResult<UserPointsRules>

    /**
     * Posts a PhoneUpdateBody and returns an UpdatePhoneResponse.
     */
    @POST("checkPhoneUpdate")
    suspend fun checkPhoneUpdate(
        @Body body: @JvmSuppressWildcards PhoneUpdateBody
    ): ApiResult<UpdatePhoneResponse>

    /**
     * Declares PasswordResetError as its error type argument.
     */
    @POST("verifyPhoneUpdate")
    suspend fun verifyPhoneUpdate(
        @Body body: @JvmSuppressWildcards VerifiedPhoneBody
    ): ApiResultWithError<ActionResponse, PasswordResetError>

    /**
     * Posts a GeoBody; the only result is an ActionResponse.
     */
    @POST("recordGeolocateLog")
    suspend fun recordGeolocateLog(
        @Body body: @JvmSuppressWildcards GeoBody
    ): ApiResult<ActionResponse>

    /**
     * Sends a PATCH with the key substituted into {key}. Retrofit URL-encodes the value, so a key
     * containing a slash stays a single path segment.
     */
    @PATCH("badgeRead/{key}")
    suspend fun markBadgeRead(@Path("key") key: String): ApiResult<ActionResponse>
    /**
     * Returns the reason list without paging.
     */
    @GET("getUserReportReasons")
    suspend fun getUserReportReasons(): ApiResult<List<Reason>>

    // Counts/Following

    @GET("getMyRemittance")
    suspend fun getMyRemittance(): ApiResult<Remittance>

    /**
     * Takes no arguments and returns a CouponCount.
     */
    @GET("getUserCouponCount")
    suspend fun getUserCouponCount(): ApiResult<CouponCount>

    /**
     * user_id goes into the path here, while getUserProfile sends it as a query parameter.
     */
    @GET("getFeaturedProducts/{user_id}")
    suspend fun getFeaturedProducts(@Path("user_id") userId: Int): ApiResult<FeaturedProducts>

    /**
     * Uses the same user_id, page and limit query shape as getUserFollowingList; both decode into
     * UserPagingResponse.
     */
    @GET("getUserFollowerList")
    suspend fun getUserFollowerList(
        @Query("user_id") userId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ApiResult<UserPagingResponse>

    @GET("getUserFollowingList")
    suspend fun getUserFollowingList(
        @Query("user_id") userId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ApiResult<UserPagingResponse>

    // Products
    @GET("checkUserCanPinProduct")
    suspend fun checkUserCanPinProduct(): ApiResult<CheckCanPinResponse>

    /**
     * The Kotlin parameter itemsPerPage is sent under the query name limit.
     */
    @GET("getMyProducts")
    suspend fun getMyProducts(
        @Query("status") status: String,
        @Query("page") page: Int,
        @Query("limit") itemsPerPage: Int
    ): ApiResult<MyProductPagingResponse>

    @GET("searchMyProducts")
    suspend fun searchMyProducts(
        @Query("q") query: String,
        @Query("status") status: String,
        @Query("is_featured") isFeatured: Int?,
        @Query("is_pinned") isPinned: Int?,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ApiResult<MyProductPagingResponse>

    /** Puts my product on sale, takes it off or marks it sold out: product_no and status ("selling", "stop_selling" or "sold_out"). */
    @POST("updateProductStatus")
    suspend fun updateProductStatus(@Body body: @JvmSuppressWildcards Map<String, Any>): ApiResult<com.ralverex.popchillapp.data.models.actions.UpdateProductStatusResponse>

    /**
     * Takes no arguments and returns MyProductsCount.
     */
    @GET("getMyProductsCount")
    suspend fun getMyProductsCount(): ApiResult<MyProductsCount>

    /**
     * Posts a PinBody and decodes a PinResponse.
     */
    @POST("pinProduct")
    suspend fun pinProduct(
        @Body body: @JvmSuppressWildcards PinBody
    ): ApiResult<PinResponse>

    // User Products
    @GET("getUserId")
    suspend fun getUserId(@Query("username") username: String): ApiResult<UserIdResponse>

    /**
     * Decodes photo paging data rather than product paging data for the given user.
     */
    @GET("getUserShareList")
    suspend fun getUserShareList(
        @Query("user_id") userId: Int,
        @Query("page") page: Int,
        @Query("limit") itemsPerPage: Int
    ): ApiResult<UserProductPhotoPagingResponse>

    /**
     * All five query parameters are required; type and status are sent as they are given.
     */
    @GET("getUserClosetList")
    suspend fun getUserClosetList(
        @Query("user_id") userId: Int,
        @Query("page") page: Int,
        @Query("limit") itemsPerPage: Int,
        @Query("type") type: String,
        @Query("status") status: String
    ): ApiResult<UserProductPagingResponse>

    /**
     * The nullable maxPrice, minPrice, userId and hasCoupon are dropped from the URL when null.
     * The String filters are always sent, so an empty string still appears as, for example, brand=
     * with no value.
     */
    @GET("v2/getUserClosetList")
    suspend fun getUserClosetListV2(
        @Query("page") page: Int,
        @Query("limit") itemsPerPage: Int,
        @Query("sort") sort: String,
        @Query("max_price") maxPrice: Int?,
        @Query("min_price") minPrice: Int?,
        @Query("category") categories: String,
        @Query("size") sizes: String,
        @Query("condition") conditions: String,
        @Query("user_id") userId: Int?,
        @Query("brand") brand: String,
        @Query("has_coupon") hasCoupon: Int?
    ): ApiResult<SearchProductsPagingResponse>

    /**
     * The method name differs from its path; paged only by page and limit.
     */
    @GET("getUserSavedList")
    suspend fun getSavedProducts(
        @Query("page") page: Int,
        @Query("limit") itemsPerPage: Int
    ): ApiResult<UserProductPagingResponse>

    /**
     * Sends user_id as a query parameter and decodes a CheckReportResponse.
     */
    @GET("getUserChatOption")
    suspend fun getUserChatOption(@Query("user_id") userId: Int): ApiResult<CheckReportResponse>

    // Rating
    @GET("getSellerRatingList/{seller_user_id}")
    suspend fun getSellerRatingList(@Path("seller_user_id") sellerUserId: Long): ApiResult<SellerRatingList>

    /**
     * Takes the seller's Long id in the path.
     */
    @GET("getSellerRatingStat/{seller_user_id}")
    suspend fun getSellerRatingStat(@Path("seller_user_id") sellerUserId: Long): ApiResult<RatingStatResponse>

    // Group
    @GET("getGroupUsers/{id}")
    suspend fun getGroupUsers(
        @Path("id") groupId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ApiResult<UserPagingResponse>

    // Coupons
    @GET("getSellerClosetCoupons/{seller_user_id}")
    suspend fun getSellerClosetCoupons(
        @Path("seller_user_id") sellerUserId: String,
        @Query("page") page: Int,
        @Query("limit") itemsPerPage: Int
    ): ApiResult<UserCouponsPagingResponse>

    /**
     * scope fills the path segment and is URL-encoded. Only page is sent, with no limit parameter.
     */
    @GET("getUserCoupons/{scope}")
    suspend fun getUserCoupons(
        @Path("scope") scope: String,
        @Query("page") page: Int
    ): ApiResult<UserCouponsPagingResponse>

    /**
     * Combines a status filter with page and limit, decoded into SellerCouponsPagingResponse.
     */
    @GET("getSellerCouponList")
    suspend fun getSellerCouponList(
        @Query("status") status: String,
        @Query("page") page: Int,
        @Query("limit") itemsPerPage: Int
    ): ApiResult<SellerCouponsPagingResponse>

    /**
     * Decodes into the same SellerCouponBody type that createSellerCoupon and updateSellerCoupon
     * send as their request body.
     */
    @GET("getSellerCoupons/{id}")
    suspend fun getSellerCoupon(@Path("id") id: Long): ApiResult<SellerCouponBody>

    /**
     * The coupon body is serialized as the request body; the result is a CreateCouponResponse.
     */
    @POST("createSellerCoupon")
    suspend fun createSellerCoupon(@Body body: @JvmSuppressWildcards SellerCouponBody): ApiResult<CreateCouponResponse>

    /**
     * id fills the path and the full SellerCouponBody is sent, as in createSellerCoupon.
     */
    @POST("updateSellerCoupon/{id}")
    suspend fun updateSellerCoupon(
        @Path("id") id: Long,
        @Body body: @JvmSuppressWildcards SellerCouponBody
    ): ApiResult<CreateCouponResponse>

    /**
     * A POST with no body; the coupon id in the path is the only input.
     */
    @POST("closeSellerCoupon/{coupon_id}")
    suspend fun closeSellerCoupon(@Path("coupon_id") couponId: Long): ApiResult<CreateCouponResponse>

    /**
     * Returns GetCouponResponse, unlike the seller coupon endpoints, which return
     * CreateCouponResponse.
     */
    @POST("createUserCoupon")
    suspend fun createUserCoupon(@Body body: @JvmSuppressWildcards CouponBody): ApiResult<GetCouponResponse>

    /**
     * The only endpoint here that returns ApiResultWithAction, with AlertAction as its second type
     * argument.
     */
    @POST("addFeaturedProduct")
    suspend fun addFeaturedProduct(
        @Body body: @JvmSuppressWildcards FeaturedProductBody
    ): ApiResultWithAction<ActionResponse, AlertAction>

    /**
     * A DELETE with the product number in the path and no body.
     */
    @DELETE("deleteFeaturedProduct/{product_no}")
    suspend fun deleteFeaturedProduct(@Path("product_no") productNo: Long): ApiResult<ActionResponse>

    /**
     * Posts a ReportUserBody; the only result is an ActionResponse.
     */
    @POST("reportUser")
    suspend fun reportUser(@Body body: @JvmSuppressWildcards ReportUserBody): ApiResult<ActionResponse>

    /**
     * Posts a BlockBody; like reportUser, it returns only an ActionResponse.
     */
    @POST("blockUser")
    suspend fun blockUser(@Body body: @JvmSuppressWildcards BlockBody): ApiResult<ActionResponse>
}
