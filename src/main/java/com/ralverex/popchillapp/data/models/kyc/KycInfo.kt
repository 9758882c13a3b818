/*
 * Holds identity-verification data for a person or a company. A Moshi-generated adapter reads it
 * from JSON, and it is passed between Android components as a Parcelable. Display strings for the
 * card issue type and date are computed once at construction, so later changes to the var fields
 * do not update them. writeToParcel and Creator.createFromParcel must keep the same field order.
 * Each nullable Int travels as a 0/1 presence flag followed by the value.
 */
package com.ralverex.popchillapp.data.models.kyc

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KycInfo constructor(
    @Json(name = "kyc_type") val type: Int, // 1: personal, 2:company

    @Json(name = "idcard_name")
    var idCardName: String?, // 身份證姓名

    @Json(name = "idcard_issue_year")
    var idCardIssueYear: Int?,

    @Json(name = "idcard_issue_month")
    var idCardIssueMonth: Int?, // 1~12

    @Json(name = "idcard_issue_day")
    var idCardIssueDay: Int?, // 1~31

    @Json(name = "idcard_no")
    var idCardNo: String?, // 身份證字號

    @Json(name = "idcard_from")
    var idCardFrom: Int?, // 1:初發 2:補發 3:換發

    @Json(name = "idcard_place")
    var idCardPlace: String?, // 發證地

    @Json(name = "company_name")
    var companyName: String?, // 公司名稱

    @Json(name = "tax_id_number")
    var taxIdNumber: String? // 統一編號
) : Parcelable {

    /**
     * Maps idCardFrom to its label; null or any value outside 1..3 yields an empty string.
     */
    val idCardType = when (idCardFrom) {
        1 -> "初發"
        2 -> "補發"
        3 -> "換發"
        else -> ""
    }

    /**
     * Formats as year/month/day without zero padding, so 2020, 3 and 7 give "2020/3/7"; the result
     * is empty if any part is null.
     */
    val cardIssueDate = if (idCardIssueYear != null
        && idCardIssueMonth != null
        && idCardIssueDay != null) "${idCardIssueYear}/${idCardIssueMonth}/${idCardIssueDay}"
        else ""

    companion object {
        /**
         * Codes for the type field, matching kyc_type.
         */
        const val TYPE_PERSONAL = 1
        const val TYPE_COMPANY = 2

        @JvmField
        val CREATOR: Parcelable.Creator<KycInfo> = Creator()
    }

    class Creator : Parcelable.Creator<KycInfo> {
        /**
         * Reads in exactly the order writeToParcel writes. For each nullable Int, the first
         * readInt is the flag, and the value is read only when the flag is nonzero.
         */
        override fun createFromParcel(source: Parcel): KycInfo = KycInfo(
            source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<KycInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * The field order here defines the parcel layout; a null year writes just 0, while 2020 writes
     * 1 and then 2020.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(type)
        writeString(idCardName)
        // Nullable ints are written as a presence flag followed by the value
        if (idCardIssueYear == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(idCardIssueYear!!)
        }
        if (idCardIssueMonth == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(idCardIssueMonth!!)
        }
        if (idCardIssueDay == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(idCardIssueDay!!)
        }
        writeString(idCardNo)
        if (idCardFrom == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(idCardFrom!!)
        }
        writeString(idCardPlace)
        writeString(companyName)
        writeString(taxIdNumber)
    }
}
