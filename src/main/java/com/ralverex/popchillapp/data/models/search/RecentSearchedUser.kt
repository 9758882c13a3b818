/*
 * Models a user shown in recent searches, parsed from JSON and passable through Android Parcels.
 * The four identity fields are required, and timestamp defaults to the creation time when no value
 * is given.
 */
package com.ralverex.popchillapp.data.models.search

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class RecentSearchedUser (
    @Json(name = "user_id")
    val userId: Long,
    @Json(name = "username")
    val username: String,
    @Json(name = "display_name")
    val displayName: String,
    @Json(name = "image")
    val avatarUrl: String,

    @Json(name = "desc")
    val description: String?,
    @Json(name = "icon_background_color")
    val badgeColor: String?,
    var timestamp: Date? = Date()
) : Parcelable
