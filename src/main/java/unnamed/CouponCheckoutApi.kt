/*
 * Retrofit service interface for coupon, location and checkout requests. Each suspend function
 * maps to one HTTP path relative to the client's base URL. Parameters marked @Body are serialised
 * as the request body, and the decoded reply is wrapped in ApiResult, or in ApiResultWithAction
 * for order creation.
 */
package unnamed

import com.ralverex.popchillapp.data.models.AlertAction
import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.ApiResultWithAction
import com.ralverex.popchillapp.data.models.checkout.CheckoutBody
import com.ralverex.popchillapp.data.models.checkout.CheckoutInfo
import com.ralverex.popchillapp.data.models.checkout.CheckoutResponse
import com.ralverex.popchillapp.data.models.checkout.CityArea
import com.ralverex.popchillapp.data.models.checkout.Country
import com.ralverex.popchillapp.data.models.checkout.CreateOrderBody
import com.ralverex.popchillapp.data.models.checkout.CreateOrderResponse
import com.ralverex.popchillapp.data.models.checkout.UpdateCheckoutBody
import com.ralverex.popchillapp.data.models.coupon.CouponBody
import com.ralverex.popchillapp.data.models.coupon.GetCouponResponse
import com.ralverex.popchillapp.data.models.paging.UserCouponsPagingResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CouponCheckoutApi {
    @POST("createUserCoupon")
    suspend fun createCoupon(@Body createCoupon: CouponBody):
            ApiResult<GetCouponResponse>

    @GET("v2/getCountry")
    suspend fun getCountries(): ApiResult<List<Country>>

    /**
     * country_id is sent as a query parameter, for example v2/getCityArea?country_id=5.
     */
    @GET("v2/getCityArea")
    suspend fun getCityAreas(@Query("country_id") country_id: String): ApiResult<List<CityArea>>

    /**
     * product_no and status are substituted into the path, and Retrofit URL-encodes them by
     * default.
     */
    @GET("getUserProductCoupon/{product_no}/{status}")
    suspend fun getUserProductCoupons(
        @Path("product_no") product_no: String,
        @Path("status") status: String
    ): ApiResult<UserCouponsPagingResponse>

    /**
     * Uses the same path as getUserProductCoupons and appends ?page= to request a specific page.
     * The page number is passed as a String.
     */
    @GET("getUserProductCoupon/{product_no}/{status}")
    suspend fun getUserProductCouponPage(
        @Path("product_no") product_no: String,
        @Path("status") status: String,
        @Query("page") page: String,
    ): ApiResult<UserCouponsPagingResponse>

    @POST("v3/updateCheckoutInfo")
    suspend fun updateCheckoutInfo(@Body updateCheckoutBody:UpdateCheckoutBody): ApiResult<CheckoutInfo>

    @POST("v3/checkout")
    suspend fun checkout(@Body checkoutBody: CheckoutBody):ApiResult<CheckoutResponse>

    /**
     * Unlike the other calls, the reply type also carries an AlertAction alongside the
     * CreateOrderResponse.
     */
    @POST("v4/createOrder")
    suspend fun createOrder(@Body checkoutBody: CreateOrderBody):ApiResultWithAction<CreateOrderResponse,AlertAction>
}
