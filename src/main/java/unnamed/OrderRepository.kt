package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.Reason
import com.ralverex.popchillapp.data.models.actions.ActionResponse
import com.ralverex.popchillapp.data.models.checkout.CreateOrderInvoice
import com.ralverex.popchillapp.data.models.order.details.ReceiveBody
import com.ralverex.popchillapp.data.models.order.details.OrderDetails
import com.ralverex.popchillapp.data.models.order.details.ReceiverInfo
import kotlinx.coroutines.Dispatchers

/**
 * Stores service and handler only; the calls below read the orders through the service.
 */
class OrderRepository(
    val service: OrderService,
    val handler: AccountCache
) {
    val api: OrderService get() = service

    /** The order [orderNo] as its buyer ([isBuyer]) or its seller sees it. */
    suspend fun callGetOrderDetails(orderNo: Long, isBuyer: Boolean): ApiOutcome<OrderDetails> =
        apiResult(Dispatchers.IO) {
            outcome(if (isBuyer) service.getBuyerOrderDetails(orderNo) else service.getSellerOrderDetails(orderNo))
        }

    /** The receivers the signed-in seller has saved. */
    suspend fun getUserReceivingInformation(): ApiOutcome<List<ReceiverInfo>> =
        apiResult(Dispatchers.IO) { outcome(service.getUserReceivingInformation()) }

    /** Sets where the seller hands order [orderNo] over: the receiver, the pick-up date, the export identity and the invoice. */
    suspend fun updateSellerReceiving(
        receivingId: String, receiverName: String, receiverCountryCode: String, receiverPhone: String,
        receiverCityId: String, receiverDistrictId: String, receiverStreet: String, receiverZipCode: String,
        idType: String?, idNumber: String?, invoiceSelection: CreateOrderInvoice?, orderNo: Long
    ): ApiOutcome<ActionResponse> = apiResult(Dispatchers.IO) {
        val sessionId = handler.getAccountAll()?.sessionId ?: 0
        outcome(service.updateSellerReceiving(orderNo, ReceiveBody(sessionId, receivingId, receiverName, receiverCountryCode,
            receiverPhone, receiverCityId, receiverDistrictId, receiverStreet, receiverZipCode, idType, idNumber, invoiceSelection)))
    }

    /** The reasons a buyer may give for disputing an order. */
    suspend fun getRefundReasons(): Result<List<Reason>> = RefundReasonsContinuation(this)()

    /** Code 0 gives the data, code 1 the server's message, any other code an unknown error. */
    private fun <T> outcome(result: ApiResult<T>): ApiOutcome<T> = when (result.code) {
        0 -> ApiOutcome.Success(result.data)
        1 -> ApiOutcome.Failure(ErrorType.MessageError, result.message)
        else -> ApiOutcome.Failure(ErrorType.UnknownError, result.message)
    }
}
