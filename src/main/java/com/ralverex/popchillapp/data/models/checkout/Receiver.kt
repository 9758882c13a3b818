/*
 * Holds checkout receiver details mapped to JSON keys by Moshi; name, country code and phone are
 * required, while store, address and ID fields are nullable and default to null.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.Json

data class Receiver(
    @Json(name = "name") val name: String,
    @Json(name = "country_code") val countryCode: String,
    @Json(name = "phone") val phoneNumber: String,
    @Json(name = "store_id") val pickupStoreId: String? = null,
    @Json(name = "store_name") val pickupStoreName: String? = null,
    @Json(name = "store_address") val pickupStoreAddress: String? = null,
    @Json(name = "address_city_id") val cityId: Int? = null,
    @Json(name = "address_district_id") val areaId: Int? = null,
    @Json(name = "address_street") val addressStreet: String? = null,
    @Json(name = "id_number") val idNumber: String? = null,
)
