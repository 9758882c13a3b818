/*
 * Sends one buyer-shipment update for an order when invoked as a suspend function. It builds the
 * request body from the stored account's session id and the chosen address, then maps the response
 * code to an ApiOutcome.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.checkout.MyAddress
import com.ralverex.popchillapp.data.models.order.details.BuyerShipmentBody
import java.util.Objects

class UpdateBuyerShipmentContinuation(
    private val orderNo: Long,
    private val repository: OrderRepository,
    private val address: MyAddress
) : suspend () -> ApiOutcome<Any> {

    override suspend fun invoke(): ApiOutcome<Any> {
        AppLogger.log("orderNo: $orderNo")
        // The !! throws if no account is stored.
        val account: Account = repository.handler.getAccountAll()!!
        // The session id is a credential and is kept out of the log
        AppLogger.log("sessionId: <hidden>")

        val body = BuyerShipmentBody(
            account.sessionId,
            address.myName,
            address.myPhoneNumber,
            address.myCountryNumber,
            (address.selectCityId ?: 0).toString(),
            (address.selectAreaId ?: 0).toString(),
            address.myAddressDetail ?: "",
            address.myIdNumber ?: ""
        )
        val result = repository.service.updateBuyerShipment(orderNo, body)
        // Code 0 gives Success and requires non-null data. Code 1 gives Failure with the server
        // message. Any other code throws.
        return when (result.code) {
            0 -> ApiOutcome.Success(Objects.requireNonNull(result.data))
            1 -> ApiOutcome.Failure(ErrorType.MessageError, result.message)
            else -> throw Exception("Unexpected error with code " + result.code)
        }
    }
}
