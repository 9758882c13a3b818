/*
 * Sends an address as seller receiving info, using the current account's session id, and maps the
 * reply code to a Result.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.actions.CreateSellerSavedReceivingInfoResponse
import com.ralverex.popchillapp.data.models.checkout.MyAddress
import com.ralverex.popchillapp.data.models.order.details.ReceiveBody

suspend fun OrderRepository.createSellerSavedReceivingInfo(address: MyAddress): Result<CreateSellerSavedReceivingInfoResponse> {
    // The cast throws ClassCastException if the handler returns anything but an Account.
    val currentAccount = handler.getAccountAll() as Account
    AppLogger3.log("sessionId: <redacted>")
    // A null city or district id is sent as "0".
    val response = service.createSellerSavedReceivingInfo(
        ReceiveBody(
            sessionId = currentAccount.sessionId,
            name = address.myName,
            countryCode = address.myCountryNumber,
            phone = address.myPhoneNumber,
            cityId = address.selectCityId?.toString() ?: "0",
            districtId = address.selectAreaId?.toString() ?: "0",
            address = address.myAddressDetail ?: ""
        )
    )

    // Code 0 returns the data, throwing if it is null; code 1 becomes a Failure with the server
    // message; any other code throws.
    return when (response.code) {
        0 -> Result.Success(response.data!!)
        1 -> Result.Failure(
            ErrorType.NoErrorCase.NoErrorInstance,
            response.message
        )
        else -> throw Exception("Unexpected error with code ${response.code}")
    }
}
