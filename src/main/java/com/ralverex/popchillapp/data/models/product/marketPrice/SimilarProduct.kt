package com.ralverex.popchillapp.data.models.product.marketPrice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.b0a
import unnamed.sz9

@Parcelize
@b0a(generateAdapter = true)
data class SimilarProduct(
    @sz9(name = "title")
    val title: String,

    @sz9(name ="image")
    val imageUrl: String,

    @sz9(name = "price")
    val price: Int,

    @sz9(name = "status")
    val status: String,

    @sz9(name = "sold_out_date")
    val soldOutDate: Int?,

    @sz9(name = "condition")
    val condition: String,
): Parcelable {
    /**
     * Exact, case-sensitive match; any other status, including unknown ones, counts as not sold
     * out.
     */
    val isSoldOut: Boolean
        get() = status == "sold_out"
}
