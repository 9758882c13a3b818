/*
 * Holds the deletion date that a JSON response carries under deletion_date.
 */
package com.ralverex.popchillapp.data.models.actions

import java.util.Date
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class DeleteSbIdResponse(
    @Json(name="deletion_date")
    val deletionDate: Date
)
