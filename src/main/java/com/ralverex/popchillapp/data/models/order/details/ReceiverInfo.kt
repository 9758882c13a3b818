package com.ralverex.popchillapp.data.models.order.details

import unnamed.b0a
import unnamed.sz9

@b0a(generateAdapter = true)
data class ReceiverInfo(
    @sz9(name = "id") val userReceivingId: String?,
    @sz9(name = "name") val name: String,
    @sz9(name = "phone") val phone: String,
    @sz9(name = "city_id") val cityId: String?,
    @sz9(name = "district_id") val districtId: String,
    @sz9(name = "full_address") val fullAddress: String,
    @sz9(name = "address") val address: String,
    @sz9(name = "country_code") val countryCode: String
) {
    /**
     * Three lines: name, phone, then full address.
     */
    val infoLabel = "${name}\n${phone}\n${fullAddress}"
    /**
     * Always joined with a space, so an empty countryCode leaves a leading space.
     */
    val fullPhoneNumber = "$countryCode $phone"
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString.
     */
    var isSelected = false
}
