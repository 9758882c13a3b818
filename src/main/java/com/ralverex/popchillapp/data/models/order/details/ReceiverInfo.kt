/*
 * Holds contact and address data decoded by a Moshi-generated adapter; its derived strings are
 * fixed at construction.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ReceiverInfo(
    @Json(name = "id") val userReceivingId: String?,
    @Json(name = "name") val name: String,
    @Json(name = "phone") val phone: String,
    @Json(name = "city_id") val cityId: String?,
    @Json(name = "district_id") val districtId: String,
    @Json(name = "full_address") val fullAddress: String,
    @Json(name = "address") val address: String,
    @Json(name = "country_code") val countryCode: String
) {
    val infoLabel = "${name}\n${phone}\n${fullAddress}"
    val fullPhoneNumber = "$countryCode $phone"
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and copy, and a copy
     * starts as false.
     */
    var isSelected = false
}
