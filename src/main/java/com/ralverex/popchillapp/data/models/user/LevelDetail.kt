/*
 * Holds one level's id, threshold, name and rate text.
 */
package com.ralverex.popchillapp.data.models.user

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class LevelDetail (
    @Json(name = "id")
    val id : Int,
    @Json(name = "threshold")
    val threshold: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "rate")
    val rate: String
){
    /**
     * Computed once at construction; a rate of "0.5" gives "50%", and a non-numeric rate throws
     * NumberFormatException.
     */
    val percent = "${(rate.toFloat() *100f).toInt()}%"
}
