package com.ralverex.popchillapp.data.models.order.details

import unnamed.b0a
import unnamed.sz9

/**
 * Only idNumber and idNumberUnmask fall back to an empty string when absent; the other nullable
 * fields have no default.
 */
@b0a(generateAdapter = true)
data class Receiver(
    @sz9(name = "name") val name: String,
    @sz9(name = "country_code") val countryCode: String?,
    @sz9(name = "phone") val phoneNumber: String,
    @sz9(name = "store_address") val pickupStoreAddress: String?,
    @sz9(name = "store_name") val pickupStoreName: String?,
    @sz9(name = "address") val buyerAddress: String?,
    @sz9(name = "id_number") val idNumber: String = "",
    @sz9(name = "id_number_unmask") val idNumberUnmask: String = "",
    @sz9(name = "country_id") val countryId: Int?,
    @sz9(name = "city_id") val cityId: Int?,
    @sz9(name = "district_id") val districtId: Int?,
    @sz9(name = "street") val street: String?
) {
    /**
     * Computed once at construction, so countryCode "65" and phone "81234567" give "65 81234567";
     * with no country code only the number is shown.
     */
    val phoneNumberDisplay =
        if (countryCode == null) phoneNumber.toString() else "$countryCode $phoneNumber"
}
