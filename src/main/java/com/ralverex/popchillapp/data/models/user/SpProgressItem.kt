/*
 * Holds one entry read from JSON and, when it is constructed, derives a Date and a reformatted
 * string from confirmed_at; neither derived value is part of equals or the JSON output.
 */
package com.ralverex.popchillapp.data.models.user

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.TimeFormats
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpProgressItem(
    @Json(name = "order_no") val orderNo: Long,
    @Json(name = "currency") val currency: String,
    @Json(name = "amount") val amount: Int,
    @Json(name = "title") val title: String,
    @Json(name = "confirmed_at") val confirmedAt: String
) {
    /**
     * Only a yyyy-MM-dd prefix is read. Unparseable text is logged and yields null instead of
     * throwing.
     */
    val confirmedAtDate: Date? = try {
        SimpleDateFormat("yyyy-MM-dd").parse(confirmedAt)
    } catch (e: ParseException) {
        e.printStackTrace()
        null
    }

    /**
     * This is null whenever parsing failed.
     */
    val confirmedAtDateString: String? = if (confirmedAtDate != null) TimeFormats.dateFormat.format(confirmedAtDate) else null
}
