/*
 * Declares the order endpoints for Retrofit, which generates the implementation. Each suspend
 * method sends one HTTP request against the configured base URL. It fills {…} placeholders from
 * @Path arguments, appends @Query arguments to the URL and serializes @Body arguments with the
 * configured converter. The response is read back into an ApiResult or ApiResultWithError wrapper.
 * The calls share no client-side state, so any required order between them, such as accepting
 * before completing, is left to callers and the server.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.ApiResultWithError
import com.ralverex.popchillapp.data.models.Reason
import com.ralverex.popchillapp.data.models.actions.ActionResponse
import com.ralverex.popchillapp.data.models.actions.CreateSellerSavedReceivingInfoResponse
import com.ralverex.popchillapp.data.models.checkout.CreateOrderResponse
import com.ralverex.popchillapp.data.models.order.cancel.CancelOrderBody
import com.ralverex.popchillapp.data.models.order.complete.OrderActionBody
import com.ralverex.popchillapp.data.models.order.confirm.ConfirmOrderBody
import com.ralverex.popchillapp.data.models.order.confirm.SenderDetail
import com.ralverex.popchillapp.data.models.order.details.AcceptOrderBody
import com.ralverex.popchillapp.data.models.order.details.BuyerShipmentBody
import com.ralverex.popchillapp.data.models.order.details.OrderDetails
import com.ralverex.popchillapp.data.models.order.details.RateOrderBody
import com.ralverex.popchillapp.data.models.order.details.RateOrderError
import com.ralverex.popchillapp.data.models.order.details.RatingOrderResponse
import com.ralverex.popchillapp.data.models.order.details.ReceiveBody
import com.ralverex.popchillapp.data.models.order.details.ReceiveBodyForDelete
import com.ralverex.popchillapp.data.models.order.details.ReceiverInfo
import com.ralverex.popchillapp.data.models.order.dispute.DisputeBody
import com.ralverex.popchillapp.data.models.order.dispute.DisputeDetails
import com.ralverex.popchillapp.data.models.order.list.OrderList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderService {
    /**
     * All three values go into the query string. For example, type 1, page 2 and itemsPerPage 20
     * request v2/getBuyerOrderList?type=1&page=2&limit=20. The Kotlin parameter itemsPerPage is
     * sent under the key limit.
     */
    @GET("v2/getBuyerOrderList")
    suspend fun getBuyerOrderList(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("limit") itemsPerPage: Int
    ): ApiResult<OrderList>

    /**
     * The productNo argument fills the {no} segment, so 123 requests v3/getBuyerOrders/123.
     */
    @GET("v3/getBuyerOrders/{no}")
    suspend fun getBuyerOrderDetails(@Path("no") productNo: Long): ApiResult<OrderDetails>

    /**
     * Takes the same query shape as the buyer list, but this path has no version prefix.
     */
    @GET("getSellerOrderList")
    suspend fun getSellerOrderList(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("limit") itemsPerPage: Int
    ): ApiResult<OrderList>

    @GET("v3/getSellerOrders/{no}")
    suspend fun getSellerOrderDetails(@Path("no") productNo: Long): ApiResult<OrderDetails>

    @GET("getCvsSenderInfo")
    suspend fun getCvsSenderInfo(): ApiResult<SenderDetail>

    @GET("getUserReceivingInformation")
    suspend fun getUserReceivingInformation(): ApiResult<List<ReceiverInfo>>

    /**
     * orderNo fills {order_no}, and receiveBody is serialized as the request body, the same
     * ReceiveBody type that the saved receiving-info calls below use.
     */
    @POST("takeToLogisticsBySeller/{order_no}")
    suspend fun takeToLogisticsBySeller(
        @Path("order_no") orderNo: Long,
        @Body receiveBody: ReceiveBody
    ): ApiResult<ActionResponse>

    @POST("v2/updateSellerReceiving/{no}")
    suspend fun updateSellerReceiving(
        @Path("no") productNo: Long,
        @Body receiveBody: ReceiveBody
    ): ApiResult<ActionResponse>

    @POST("createSellerSavedReceivingInfo")
    suspend fun createSellerSavedReceivingInfo(
        @Body buyerShipmentBody: ReceiveBody
    ): ApiResult<CreateSellerSavedReceivingInfoResponse>

    /**
     * Deletion is a POST that carries a ReceiveBodyForDelete body as well as the id in the path.
     */
    @POST("deleteSellerSavedReceivingInfo/{id}")
    suspend fun deleteSellerSavedReceivingInfo(
        @Path("id") id: Long,
        @Body receiveBody: ReceiveBodyForDelete
    ): ApiResult<ActionResponse>

    @POST("updateSellerSavedReceivingInfo/{id}")
    suspend fun updateSellerSavedReceivingInfo(
        @Path("id") id: Long,
        @Body buyerShipmentBody: ReceiveBody
    ): ApiResult<ActionResponse>

    @POST("updateBuyerShipmentData/{order_no}")
    suspend fun updateBuyerShipment(
        @Path("order_no") orderNo: Long,
        @Body buyerShipmentBody: BuyerShipmentBody
    ): ApiResult<ActionResponse>

    @POST("acceptOrder")
    suspend fun acceptOrder(
        @Body acceptOrderBody: AcceptOrderBody
    ): ApiResult<ActionResponse>

    @POST("confirmOrder")
    suspend fun confirmOrder(
        @Body confirmOrderBody: ConfirmOrderBody
    ): ApiResult<ActionResponse>

    @POST("completeOrder")
    suspend fun completeOrder(
        @Body orderActionBody: OrderActionBody
    ): ApiResult<ActionResponse>

    @POST("cancelOrder")
    suspend fun cancelOrder(
        @Body cancelOrderBody: CancelOrderBody
    ): ApiResult<ActionResponse>

    /**
     * Unlike the other order actions, this one is read into a CreateOrderResponse rather than an
     * ActionResponse.
     */
    @POST("v2/payAgain")
    suspend fun payAgain(
        @Body orderActionBody: OrderActionBody
    ): ApiResult<CreateOrderResponse>

    @POST("resumeSellingProduct")
    suspend fun resumeSellingProduct(
        @Body orderActionBody: OrderActionBody
    ): ApiResult<ActionResponse>

    /**
     * This is the only endpoint whose wrapper also names a typed error payload, RateOrderError.
     */
    @POST("buyerRateOrder/{order_no}")
    suspend fun rateBuyerOrder(
        @Path("order_no") orderNo: Long,
        @Body body: RateOrderBody
    ): ApiResultWithError<RatingOrderResponse, RateOrderError>

    /**
     * The role string is sent under the query key type, whereas in the list calls type is an Int.
     */
    @GET("getCancelOrderReasons")
    suspend fun getCancelOrderReasons(
        @Query("type") role: String
    ): ApiResult<List<Reason>>

    @GET("getRefundReasons")
    suspend fun getRefundReasons(): ApiResult<List<Reason>>

    /**
     * Combines a path segment with a query parameter. For example, productNo 5 and role "a"
     * request getDisputeDetails/5?type=a.
     */
    @GET("getDisputeDetails/{no}")
    suspend fun getDisputeDetails(
        @Path("no") productNo: Long,
        @Query("type") role: String
    ): ApiResult<DisputeDetails>

    @POST("disputeOrder")
    suspend fun disputeOrder(
        @Body disputeBody: DisputeBody
    ): ApiResult<ActionResponse>
}
