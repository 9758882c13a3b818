/*
 * Describes one points entry with a required id, time, amount text, numeric amount and raw type
 * string. The type property runs the conversion from the raw string again on every access.
 */
package com.ralverex.popchillapp.data.models.user.points

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UserPointsRecord(
    @Json(name = "id")
    val id: Int,

    @Json(name = "title")
    val title: String?,

    @Json(name = "subtitle")
    val subtitle: String?,

    @Json(name = "time")
    val time: String,

    @Json(name = "amount")
    val amount: String,

    @Json(name = "amount_int")
    val amountInt: Int,

    @Json(name = "type")
    val rawType: String
) {
    val type: UserPointsRecordType
        get() = UserPointsRecordType.from(rawType)
}
