package com.ralverex.popchillapp.data.models.order.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.b0a
import unnamed.sz9

/**
 * The four trailing properties default to null and may be omitted. The first five must always be
 * given, though address and date may be null.
 */
@b0a(generateAdapter = true)
@Parcelize
data class SellerReceiving(
    @sz9(name = "seller_receiving_id")
    val id: Int,
    @sz9(name = "name")
    val name: String,
    @sz9(name = "phone")
    val phone: String,
    @sz9(name = "address")
    val address: String?,
    @sz9(name = "date")
    val date: List<Date>?,
    @sz9(name = "country_code")
    val countryCode: String? = null,
    @sz9(name = "city_id")
    val cityId: Int? = null,
    @sz9(name = "district_id")
    val districtId: Int? = null,
    @sz9(name = "street")
    val street: String? = null
) : Parcelable
