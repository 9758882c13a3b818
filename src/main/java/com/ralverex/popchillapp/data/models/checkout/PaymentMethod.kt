/*
 * A Parcelable payment heading that groups its child payment options.
 */
package com.ralverex.popchillapp.data.models.checkout

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PaymentMethod(
    @Json(name = "title") var title: String,
    @Json(name = "children_data") val childrenData: List<PaymentData>
) : Parcelable {

    /**
     * True only when there is exactly one child option; zero or several children give false.
     */
    @IgnoredOnParcel
    val canSelected = childrenData.size == 1
}
