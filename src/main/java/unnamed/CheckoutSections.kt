package unnamed

import com.ralverex.popchillapp.data.models.checkout.PaymentData
import com.ralverex.popchillapp.data.models.checkout.Receiver
import com.ralverex.popchillapp.data.models.checkout.ShipmentMethod

/** The checkout's shipment methods and the one chosen. */
data class ShipmentSelection(val selected: ShipmentMethod?, val methods: List<ShipmentMethod>)

/** The chosen payment, and whether it needs the buyer's consent and has it. */
data class PaymentSelection(val payment: PaymentData?, val consentChecked: Boolean, val requiresConsent: Boolean)

/**
 * The receiver of a checkout as the address screen gave it: name, phone, pickup store or street
 * address; [address] is the line the checkout shows.
 */
data class ReceiverInfo2(
    val _realName: String? = null,
    val _verifyPhone: String? = null,
    val _verifyCode: String? = null,
    val _realId: String? = null,
    val _storeId: String? = null,
    val _storeName: String? = null,
    val _storeAddress: String? = null,
    val realSelectCityId: Int? = null,
    val realSelectAreaId: Int? = null,
    val realSelectCountryId: Int? = null,
    val realSelectCityArea: String = "",
    val realSelectCountry: String = "",
    val realAddress: String? = null,
    val address: String? = null,
) {
    /** The receiver as the create-order request carries it. */
    fun toReceiver() = Receiver(
        _realName.orEmpty(), _verifyCode.orEmpty(), _verifyPhone.orEmpty(),
        _storeId?.takeIf { it.isNotEmpty() }, _storeName?.takeIf { it.isNotEmpty() }, _storeAddress?.takeIf { it.isNotEmpty() },
        realSelectCityId, realSelectAreaId, realAddress, _realId?.takeIf { it.isNotEmpty() }
    )
}

/** A failed API call as the checkout tells them apart: refused by the server, an HTTP error, or the network. */
sealed class ApiError {
    class ApiFailure(val message: String?) : unnamed.ApiError()
    class HttpError(val code: Int) : unnamed.ApiError()
    class NetworkError(val cause: Throwable?) : unnamed.ApiError() {
        fun isTimeoutError() = cause is java.net.SocketTimeoutException
    }
}
