/*
 * Holds order contact and address data decoded from snake_case JSON by a Moshi-generated adapter;
 * id_number and id_number_unmask fall back to an empty string when absent.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Receiver(
    @Json(name = "name") val name: String,
    @Json(name = "country_code") val countryCode: String?,
    @Json(name = "phone") val phoneNumber: String,
    @Json(name = "store_address") val pickupStoreAddress: String?,
    @Json(name = "store_name") val pickupStoreName: String?,
    @Json(name = "address") val buyerAddress: String?,
    @Json(name = "id_number") val idNumber: String = "",
    @Json(name = "id_number_unmask") val idNumberUnmask: String = "",
    @Json(name = "country_id") val countryId: Int?,
    @Json(name = "city_id") val cityId: Int?,
    @Json(name = "district_id") val districtId: Int?,
    @Json(name = "street") val street: String?
) {
    /**
     * Computed once at construction: a countryCode "+62" with phoneNumber "8123" gives "+62 8123",
     * and a null countryCode gives just "8123".
     */
    val phoneNumberDisplay =
        if (countryCode == null) phoneNumber else "$countryCode $phoneNumber"
}
