package com.ralverex.popchillapp.data.models.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.sz9

@Parcelize
data class ShipmentMethod(
    @sz9(name = "title") val title: String,
    @sz9(name = "value") val value: String,
    @sz9(name = "available") val availableValues: List<String>,
    @sz9(name = "payment_method") val paymentMethods: List<PaymentMethod>,
) : Parcelable {

    /**
     * Recomputed from availableValues whenever an instance is built, including after unparcelling.
     */
    val hasAuthn: Boolean = availableValues.indexOf("need_authn") != -1
    val hasNoAuthn: Boolean = availableValues.indexOf("no_authn") != -1
    /**
     * Outside the constructor, so Parcelize skips it and a restored copy starts unselected.
     */
    var isSelected = false
}
