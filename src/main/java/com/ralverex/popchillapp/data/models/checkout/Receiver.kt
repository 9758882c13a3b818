package com.ralverex.popchillapp.data.models.checkout

import unnamed.sz9

/**
 * Each field carries its wire key. Pickup-store and street-address fields default to null, so
 * either set can be left out.
 */
data class Receiver(
    @sz9(name = "name") val name: String,
    @sz9(name = "country_code") val countryCode: String,
    @sz9(name = "phone") val phoneNumber: String,
    @sz9(name = "store_id") val pickupStoreId: String? = null,
    @sz9(name = "store_name") val pickupStoreName: String? = null,
    @sz9(name = "store_address") val pickupStoreAddress: String? = null,
    @sz9(name = "address_city_id") val cityId: Int? = null,
    @sz9(name = "address_district_id") val areaId: Int? = null,
    @sz9(name = "address_street") val addressStreet: String? = null,
    @sz9(name = "id_number") val idNumber: String? = null,
)
