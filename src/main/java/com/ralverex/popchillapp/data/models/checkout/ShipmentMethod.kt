/*
 * Parcelable shipment option from JSON, carrying its payment methods and availability list.
 */
package com.ralverex.popchillapp.data.models.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShipmentMethod(
    @Json(name = "title") val title: String,
    @Json(name = "value") val value: String,
    @Json(name = "available") val availableValues: List<String>,
    @Json(name = "payment_method") val paymentMethods: List<PaymentMethod>,
) : Parcelable {

    /**
     * Derived once at construction from availableValues; ["no_authn"] gives hasAuthn false and
     * hasNoAuthn true.
     */
    val hasAuthn: Boolean = availableValues.indexOf("need_authn") != -1
    val hasNoAuthn: Boolean = availableValues.indexOf("no_authn") != -1
    /**
     * Declared outside the constructor, so Parcelize does not save it.
     */
    var isSelected = false
}
