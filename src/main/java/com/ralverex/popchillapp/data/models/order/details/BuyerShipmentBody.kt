package com.ralverex.popchillapp.data.models.order.details

import unnamed.b0a
import unnamed.sz9

/**
 * Several property names differ from their JSON keys, so userSessionId goes out as session_id and
 * cityId as address_city_id.
 */
@b0a(generateAdapter = true)
data class BuyerShipmentBody(
    @sz9(name = "session_id")
    val userSessionId: Int,
    @sz9(name = "name")
    val name: String,
    @sz9(name = "phone")
    val phone: String,
    @sz9(name = "country_code")
    val countryCode: String,
    @sz9(name = "address_city_id")
    val cityId: String,
    @sz9(name = "address_district_id")
    val districtId: String,
    @sz9(name = "address_street")
    val address: String,
    @sz9(name = "id_number")
    val idNumber: String
)
