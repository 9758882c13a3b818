/*
 * Adds an order-creation call to CheckoutRepository. It reads the stored account and loads a
 * remote config value. It then sends the api a CreateOrderBody built from the arguments plus the
 * account's session id, logs the reply, and wraps it in Result.Success.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.AlertAction
import com.ralverex.popchillapp.data.models.ApiResultWithAction
import com.ralverex.popchillapp.data.models.checkout.CheckOutOrderAmount
import com.ralverex.popchillapp.data.models.checkout.CreateOrderBody
import com.ralverex.popchillapp.data.models.checkout.CreateOrderInvoice
import com.ralverex.popchillapp.data.models.checkout.CreateOrderResponse
import com.ralverex.popchillapp.data.models.checkout.Receiver

suspend fun CheckoutRepository.createOrder(
    amountPrice: Long,
    receiver: Receiver,
    orderedMenu: String,
    amount: CheckOutOrderAmount,
    paymentMethod: String,
    memo: String,
    installmentMonth: Int?,
    invoice: CreateOrderInvoice
): Result<ApiResultWithAction<CreateOrderResponse, AlertAction>> {
    // The !! throws NullPointerException when no account is stored, before any network call is
    // made.
    val account: Account = accountStore.getAccountAll()!!

    // This value is only logged; the body below calls loadRemoteConfig a second time for the value
    // it sends.
    val sbTransactionId = configSource.loadRemoteConfig()
    AppLogger.log("createOrder - sbTransactionId: $sbTransactionId")

    // Arguments follow the constructor's positional order, with the literal 1 filling the slot
    // after memo. Exceptions from api.createOrder propagate to the caller instead of becoming a
    // failure Result.
    val response = api.createOrder(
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
            configSource.loadRemoteConfig(),
            invoice
        )
    )
    AppLogger.log("createOrder result: $response")
    return Result.Success(response)
}
