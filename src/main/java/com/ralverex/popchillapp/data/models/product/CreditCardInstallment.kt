/*
 * Holds a credit-card installment offer decoded from JSON and passed between Android components as
 * a Parcelable with a hand-written parcel layout. writeToParcel and Creator.createFromParcel must
 * use the same order: two strings around an int, then the inst_data list as a count plus items,
 * then a 0 or 1 flag before the optional detail list.
 */
package com.ralverex.popchillapp.data.models.product

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import unnamed.formatCompactCount
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CreditCardInstallment(
    @Json(name = "title_prefix")
    val titlePrefix: String,

    @Json(name = "minimum_amount_per_month")
    val minimumAmountPerMonth: Int,

    @Json(name = "title")
    val title: String,

    @Json(name = "inst_data")
    val installmentsDetails: List<InstallmentsDetail> = emptyList(),
    @Json(name = "detail")
    val detailInstallments: List<InstallmentsDetail>? = null
) : Parcelable {

    /**
     * Computed once at construction from minimumAmountPerMonth; it is not written to the parcel
     * and is recomputed when Creator rebuilds the object.
     */
    val minimumAmountPerMonthDisPlay: String = formatCompactCount(minimumAmountPerMonth)

    // Uses inst_data, falling back to the detail list when inst_data is empty
    val normalizedInstallmentsDetails: List<InstallmentsDetail>
        get() = if (installmentsDetails.isNotEmpty()) installmentsDetails else detailInstallments ?: emptyList()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(titlePrefix)
        parcel.writeInt(minimumAmountPerMonth)
        parcel.writeString(title)

        // Handle installmentsDetails
        parcel.writeInt(installmentsDetails.size)
        installmentsDetails.forEach { it.writeToParcel(parcel, flags) }

        // Handle nullable detailInstallments
        detailInstallments?.let {
            // The flag tells a null detail list (0) apart from an empty one (1 followed by a count
            // of 0).
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CreditCardInstallment> {
        override fun createFromParcel(parcel: Parcel): CreditCardInstallment {
            return CreditCardInstallment(
                titlePrefix = parcel.readString()!!,
                minimumAmountPerMonth = parcel.readInt(),
                title = parcel.readString()!!,
                installmentsDetails = mutableListOf<InstallmentsDetail>().apply {
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<InstallmentsDetail>().createFromParcel(parcel))
                    }
                },
                detailInstallments = if (parcel.readInt() == 0) null else mutableListOf<InstallmentsDetail>().apply {
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<InstallmentsDetail>().createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CreditCardInstallment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardInstallment> = Creator()
    }
}
