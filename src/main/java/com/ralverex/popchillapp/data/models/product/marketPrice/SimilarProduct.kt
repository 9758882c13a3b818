/*
 * One comparable listing parsed from JSON and Parcelable for passing between Android components;
 * soldOutDate is its only nullable field.
 */
package com.ralverex.popchillapp.data.models.product.marketPrice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Parcelize
@JsonClass(generateAdapter = true)
data class SimilarProduct(
    @Json(name = "title")
    val title: String,

    @Json(name ="image")
    val imageUrl: String,

    @Json(name = "price")
    val price: Int,

    @Json(name = "status")
    val status: String,

    @Json(name = "sold_out_date")
    val soldOutDate: Int?,

    @Json(name = "condition")
    val condition: String,
): Parcelable {
    /**
     * True only for the exact, case-sensitive status "sold_out".
     */
    val isSoldOut: Boolean
        get() = status == "sold_out"
}
