package unnamed

import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.ApiResultWithAction
import com.ralverex.popchillapp.data.models.checkout.CheckOutOrderAmount
import com.ralverex.popchillapp.data.models.checkout.CreateOrderBody
import com.ralverex.popchillapp.data.models.checkout.CreateOrderInvoice
import com.ralverex.popchillapp.data.models.checkout.Receiver

/**
 * Always wraps the response in Result.Success. Nothing here catches, so any exception from the
 * session lookup or the API call reaches the caller.
 */
suspend fun CheckoutRepository.createOrder(
    amountPrice: Long,
    receiver: Receiver,
    orderedMenu: String,
    amount: CheckOutOrderAmount,
    paymentMethod: String,
    memo: String,
    installmentMonth: Int?,
    invoice: CreateOrderInvoice
): Result<ApiResultWithAction> {
    val account: Account = dataSourceProvider.getUserSession()

    // This value is only logged. The body below reads the remote config again instead of reusing
    // it.
    val sbTransactionId = configCache.loadRemoteConfig()
    AppLogger.a("createOrder - sbTransactionId: $sbTransactionId")

    val response: ApiResultWithAction = couponApi.createOrder(
        CreateOrderBody(
            amountPrice,
            receiver,
            orderedMenu,
            amount,
            account.sessionId,
            paymentMethod,
            memo,
            1,
            installmentMonth,
            configCache.loadRemoteConfig(),
            invoice
        )
    )
    AppLogger.a("createOrder result: $response")
    return Result.Success(response)
}
