/*
 * Holds a seller's receiving details read from JSON, with each JSON key set by its @Json name, and
 * passes them between Android components as a Parcelable.
 */
package com.ralverex.popchillapp.data.models.order.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * id, name and phone are non-null with no default, address and date are nullable but have no
 * default, and the last four properties default to null when omitted.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SellerReceiving(
    @Json(name = "seller_receiving_id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "phone")
    val phone: String,
    @Json(name = "address")
    val address: String?,
    @Json(name = "date")
    val date: List<Date>?,
    @Json(name = "country_code")
    val countryCode: String? = null,
    @Json(name = "city_id")
    val cityId: Int? = null,
    @Json(name = "district_id")
    val districtId: Int? = null,
    @Json(name = "street")
    val street: String? = null
) : Parcelable
