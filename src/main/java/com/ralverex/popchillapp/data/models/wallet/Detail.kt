/*
 * Holds a typed amount with an integer status; all three fields are required in JSON.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Detail(
    @Json(name = "type")
    val type: String,
    @Json(name = "amount")
    val amount: Int,
    @Json(name = "status")
    val status: Int,
){
    /**
     * This is true only when status is 2.
     */
    val statusDisPlay: Boolean = status == 2
}
