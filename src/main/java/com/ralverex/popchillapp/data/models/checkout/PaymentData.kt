/*
 * Describes one payment option read from JSON and passed between Android components as a
 * Parcelable. The flags and the display label are built once from the constructor fields, so they
 * are rebuilt rather than carried over when the object is unparceled.
 */
package com.ralverex.popchillapp.data.models.checkout

import android.os.Parcelable
import java.text.DecimalFormat
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PaymentData(
    @Json(name = "title") var title: String,
    @Json(name = "value") val value: String,
    @Json(name = "inst") val inst: Int,
    @Json(name = "available") val availableValues: List<String>,
    @Json(name = "amount") val amount: Int?,
    @Json(name = "currency") val currency: String?
) : Parcelable {

    /**
     * Only constructor properties are parceled, so the selection goes back to false after
     * unparceling.
     */
    @IgnoredOnParcel
    var isSelected = false

    @IgnoredOnParcel
    var titleWithMoney: String = if (amount != null) {
        // Groups thousands in the amount, e.g. 12000 gives "12,000". The label is built once, so
        // later changes to title do not change it.
        val priceFormat = DecimalFormat("#,###")
        "$title  $currency ${priceFormat.format(amount.toDouble())} / 期"
    } else {
        title
    }

    @IgnoredOnParcel
    val isBnpl = value.contains("bnpl")

    @IgnoredOnParcel
    val isCreditCard = value.contains("credit_card")

    @IgnoredOnParcel
    val hasAuthn = availableValues.indexOf("need_authn") != -1

    @IgnoredOnParcel
    val hasNoAuthn = availableValues.indexOf("no_authn") != -1

}
