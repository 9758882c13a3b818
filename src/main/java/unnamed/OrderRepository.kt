package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.Reason
import com.ralverex.popchillapp.data.models.order.details.OrderDetails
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

    /** The reasons a buyer may give for disputing an order. */
    suspend fun getRefundReasons(): Result<List<Reason>> = RefundReasonsContinuation(this)()

    /** Code 0 gives the data, code 1 the server's message, any other code an unknown error. */
    private fun <T> outcome(result: ApiResult<T>): ApiOutcome<T> = when (result.code) {
        0 -> ApiOutcome.Success(result.data)
        1 -> ApiOutcome.Failure(ErrorType.MessageError, result.message)
        else -> ApiOutcome.Failure(ErrorType.UnknownError, result.message)
    }
}
