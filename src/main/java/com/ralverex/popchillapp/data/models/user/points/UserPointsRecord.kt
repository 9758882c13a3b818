package com.ralverex.popchillapp.data.models.user.points

import unnamed.b0a
import unnamed.sz9

@b0a(generateAdapter = true)
data class UserPointsRecord(
    @sz9(name = "id")
    val id: Int,

    @sz9(name = "title")
    val title: String?,

    @sz9(name = "subtitle")
    val subtitle: String?,

    @sz9(name = "time")
    val time: String,

    @sz9(name = "amount")
    val amount: String,

    @sz9(name = "amount_int")
    val amountInt: Int,

    @sz9(name = "type")
    val rawType: String
) {
    /**
     * This is derived from rawType on every read and never stored, so only rawType is serialized.
     */
    val type: UserPointsRecordType
        get() = UserPointsRecordType.from(rawType)
}
