/*
 * Video record parsed from JSON in which only id is required, and made Parcelable so it can pass
 * between Android components. Derived URLs and local state live in the class body, outside the
 * primary constructor.
 */
package com.ralverex.popchillapp.data.models.product

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class VideoObject (
    @Json(name = "id")
    val id: String,
    @Json(name = "filename")
    val fileName: String? = null,
    @Json(name = "base_url")
    val baseUrl: String? = null,
    @Json(name = "status")
    val status: Int? = null,
    @Json(name = "cover")
    val coverFileName: String? = null
): Parcelable {
    /**
     * Body properties like this are neither parcelled nor read by the JSON adapter, so after
     * unparcelling isNewVideo is false and videoUri is null again.
     */
    @Transient
    var isNewVideo = false

    /**
     * Built once at construction by joining the base, the id and the file, for example b/ + 7 +
     * /v.mp4 gives b/7/v.mp4; a null part appears as the text null.
     */
    @Transient
    val videoUrl = "${baseUrl}${id}/${fileName}"

    @Transient
    val coverUrl = "${baseUrl}${id}/${coverFileName}"

    @Transient
    var videoUri: Uri? = null
}
