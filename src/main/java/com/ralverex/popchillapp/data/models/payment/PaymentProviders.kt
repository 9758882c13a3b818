package com.ralverex.popchillapp.data.models.payment

import unnamed.b0a
import unnamed.sz9

/**
 * banner is the only nullable property; needKyc and providers must always hold values.
 */
@b0a(generateAdapter = true)
data class PaymentProviders(
    @sz9(name = "need_kyc") val needKyc: Boolean,
    @sz9(name = "banner") val banner: Banner?,
    @sz9(name = "providers") val providers: List<Provider>
)
