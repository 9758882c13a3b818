/*
 * Holds one user profile decoded from JSON field names such as "display_name" and "image", and
 * passed between Android components as a Parcelable; Moshi decodes it through the generated
 * UserDataJsonAdapter, and two derived values are computed once at construction.
 */
package com.ralverex.popchillapp.data.models

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.google.gson.Gson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class UserData(
    @Json(name = "id") val userId: Int,
    @Json(name = "username") val username: String?,
    @Json(name = "display_name") val displayName: String,
    @Json(name = "image") val avatarUrl: String,
    @Json(name = "email") val email: String,
    @Json(name = "phone") val phoneNo: String,
    @Json(name = "invited_by") val invitedBy: String,
    @Json(name = "next") val next: String,
    @Json(name = "product_saved_list") val productSavedList: List<Long>?,
    @Json(name = "is_celebrity") val isCelebrity: Int,
    @Json(name = "country_code") val countryCode: String,
    @Json(name = "currency") val currency: String,
    @Json(name = "locale") val locale: String,
    @Json(name = "country") val country: String,
    @Json(name = "has_kyc") val hasKyc: Boolean?,
    @Json(name = "is_old_neweb_user") val isOldNewebUser: Boolean?,
    @Json(name = "spm_flag") val spmFlag: Int?
): Parcelable {
    @IgnoredOnParcel
    val productSavedListJsonString: String = productSavedList?.let { Gson().toJson(it) } ?: ""
    @IgnoredOnParcel
    val fullPhoneNumber = countryCode + phoneNo
}
