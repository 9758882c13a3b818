/*
 * Describes app-wide settings that Moshi decodes from snake_case keys. The Boolean and Int fields
 * must be present, while the nullable list and objects may be missing or null.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Config(
    @Json(name = "invite_only")val isBeta: Boolean,
    @Json(name = "user_interest_styles_min")val minUserSelectedStyles: Int,
    @Json(name = "user_interest_brands_min")val minUserSelectedBrands: Int,
    @Json(name = "invite_reward")val showInviteRewards: Boolean,

    @Json(name = "country_code_locale_mapping")val localeList: List<Locale>?,

    @Json(name = "place_product")val placeProduct: Any?,
    @Json(name = "alert_msg")val alertMessage: AlertMessage?
)
