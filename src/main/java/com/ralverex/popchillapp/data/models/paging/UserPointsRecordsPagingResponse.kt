/*
 * Holds one page of a user's points records together with the pagination fields from the JSON
 * response, and serves the records as items for PagingResponse.
 */
package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.user.points.UserPointsRecord
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPointsRecordsPagingResponse constructor(
    @Json(name = "data")
    val records: List<UserPointsRecord>,
    @Json(name = "first_page_url")
    val firstPageUrl: String,
    @Json(name = "from")
    val from: Int?,
    @Json(name = "next_page_url")
    override val nextPage: String?,
    @Json(name = "path")
    val path: String,
    @Json(name = "per_page")
    val perPage: Int,
    @Json(name = "prev_page_url")
    val prevPageUrl: String?,

    ) : PagingResponse<UserPointsRecord> {
        /**
         * Returns records under the name PagingResponse requires, without storing a second list.
         */
        override val items: List<UserPointsRecord>
            get() = records
    }
