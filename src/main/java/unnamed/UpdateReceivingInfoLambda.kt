package unnamed

import com.ralverex.popchillapp.data.models.checkout.MyAddress
import com.ralverex.popchillapp.data.models.order.details.ReceiveBody

class UpdateReceivingInfoLambda(
    private val sellerId: Long,
    private val repository: OrderRepository,
    private val address: MyAddress
) {
    /**
     * Missing city or area IDs are sent as "0", and a missing address detail as an empty string.
     */
    suspend operator fun invoke(): ApiOutcome<Boolean> {

        AppLogger.log("id: $sellerId")

        // Throws if no account is saved, before any request is sent.
        val account = repository.authService.saved()!!
        AppLogger.log("sessionId loaded")
        // 调用API并获取结果
        val apiResult = repository.service.updateSellerSavedReceivingInfo(
            sellerId = sellerId,
            body = ReceiveBody(
                accessToken = account.sessionId,
                myName = address.myName,   // 用户名称
                myPhoneNumber = address.myPhoneNumber,  // 用户电话号码
                countryNumber = address.myCountryNumber,
                cityId = (address.selectCityId ?: 0).toString(),    // 城市 ID
                areaId = (address.selectAreaId ?: 0).toString(),
                myAddressDetail = address.myAddressDetail ?: ""
            )
        )

        // 根据返回的状态码处理结果
        return when (apiResult.code) {
            // Code 0 requires non-null data, or this throws.
            0 -> ApiOutcome.Success(apiResult.data!!)
            // Code 1 becomes a Failure carrying the server message; any other code throws instead
            // of returning a Failure.
            1 -> ApiOutcome.Failure(NoErrorCase, apiResult.message)
            else -> throw Exception("Unexpected error with code ${apiResult.code}")
        }
    }

}
