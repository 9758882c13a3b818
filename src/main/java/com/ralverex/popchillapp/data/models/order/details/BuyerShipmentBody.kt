/*
 * Request body carrying buyer contact and address fields. Every property is non-null, and several
 * Kotlin names differ from their JSON keys, such as userSessionId, which is sent as session_id.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BuyerShipmentBody(
    @Json(name = "session_id")
    val userSessionId: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "phone")
    val phone: String,
    @Json(name = "country_code")
    val countryCode: String,
    @Json(name = "address_city_id")
    val cityId: String,
    @Json(name = "address_district_id")
    val districtId: String,
    @Json(name = "address_street")
    val address: String,
    @Json(name = "id_number")
    val idNumber: String
)
