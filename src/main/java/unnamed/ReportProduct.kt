package unnamed

import com.squareup.moshi.Json

/** A reason a product can be reported for, as the server lists them. */
data class ReportProduct(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?,
)
