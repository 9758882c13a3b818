/*
 * Describes one bargain as read from JSON, mapping snake_case keys onto Kotlin properties; the
 * nullable properties may be absent, while id, isLast, product, buyer, seller, function, status
 * and bargainItems must be present.
 */
package com.ralverex.popchillapp.data.models.bargain

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Moshi reads and writes this class through BargainRecordJsonAdapter, which enforces the non-null
 * properties below.
 */
@JsonClass(generateAdapter = true)
data class BargainRecord(
    @Json(name = "id") val id: Int,
    @Json(name = "banner") val banner: String?,
    @Json(name = "turn") val turn: String?,
    @Json(name = "is_last") val isLast: Boolean,
    @Json(name = "product") val product: BargainProduct,
    @Json(name = "buyer") val buyer: BargainUser,
    @Json(name = "seller") val seller: BargainUser,
    @Json(name = "range") val range: BargainRange?,
    @Json(name = "fn") val function: List<String>,
    @Json(name = "confirm_deadline") val confirmDeadline: String?,
    @Json(name = "order_deadline") val orderDeadline: String?,
    @Json(name = "status") val status: Int,
    @Json(name = "status_note") val statusNote: String?,
    @Json(name = "items") val bargainItems: List<BargainItem>,
)
