/*
 * Request body carrying the receiving details for an order session: contact, address, optional
 * pickup and identification data, and an optional CreateOrderInvoice.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.ralverex.popchillapp.data.models.checkout.CreateOrderInvoice
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Fields that default to null may be left out by callers, but cityId has no default despite being
 * nullable, so it must be passed explicitly, even as null.
 */
@JsonClass(generateAdapter = true)
data class ReceiveBody (
    @Json(name = "session_id")
    val sessionId : Int,
    @Json(name = "user_receiving_id")
    val userReceivingId : String? = null,
    @Json(name = "name")
    val name : String,
    @Json(name = "country_code")
    val countryCode : String,
    @Json(name = "phone")
    val phone : String,
    @Json(name = "city_id")
    val cityId : String?,
    @Json(name = "district_id")
    val districtId : String,
    @Json(name = "address")
    val address : String,
    @Json(name = "pick_up_date")
    val pickUpDate: String? = null,
    @Json(name = "identification_type")
    val identificationType: String? = null,
    @Json(name = "identification_number")
    val identificationNumber: String? = null,
    @Json(name = "invoice")
    val invoice : CreateOrderInvoice? = null
)
