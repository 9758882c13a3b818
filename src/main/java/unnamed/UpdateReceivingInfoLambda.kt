/*
 * Sends an address as the seller's saved receiving info, together with the stored session id, and
 * maps the response code to an ApiOutcome. A null city or district id is sent as "0", and a null
 * address detail as an empty string.
 */
package unnamed

import com.ralverex.popchillapp.data.models.actions.ActionResponse
import com.ralverex.popchillapp.data.models.checkout.MyAddress
import com.ralverex.popchillapp.data.models.order.details.ReceiveBody

class UpdateReceivingInfoLambda(
    private val sellerId: Long,
    private val repository: OrderRepository,
    private val address: MyAddress
) {
    suspend operator fun invoke(): ApiOutcome<ActionResponse> {

        AppLogger.log("id: $sellerId")

        // The !! throws if no account is stored, before any request is made.
        val account = repository.handler.getAccountAll()!!
        AppLogger.log("sessionId loaded")
        // 调用API并获取结果
        val apiResult = repository.service.updateSellerSavedReceivingInfo(
            id = sellerId,
            buyerShipmentBody = ReceiveBody(
                sessionId = account.sessionId,
                name = address.myName,   // 用户名称
                phone = address.myPhoneNumber,  // 用户电话号码
                countryCode = address.myCountryNumber,
                cityId = (address.selectCityId ?: 0).toString(),    // 城市 ID
                districtId = (address.selectAreaId ?: 0).toString(),
                address = address.myAddressDetail ?: ""
            )
        )

        // 根据返回的状态码处理结果
        return when (apiResult.code) {
            // Code 0 needs non-null data, or !! throws.
            0 -> ApiOutcome.Success(apiResult.data!!)
            // Code 1 becomes a Failure with the server's message; any other code throws.
            1 -> ApiOutcome.Failure(ErrorType.ErrorTypeCompanion.NoErrorCase, apiResult.message)
            else -> throw Exception("Unexpected error with code ${apiResult.code}")
        }
    }

}
