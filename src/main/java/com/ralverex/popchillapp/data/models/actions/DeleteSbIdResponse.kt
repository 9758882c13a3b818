package com.ralverex.popchillapp.data.models.actions

import java.util.Date
import unnamed.b0a
import unnamed.sz9

/**
 * The JSON key is "deletion_date", not the property name deletionDate.
 */
@b0a(generateAdapter = true)
data class DeleteSbIdResponse(
    @sz9(name="deletion_date")
    val deletionDate: Date
)
