/*
 * Holds one bank read from JSON, with a mutable selection flag and a combined display label.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Bank(
        @Json(name = "id")
        val id: Int,
        @Json(name = "code")
        val code: String,
        @Json(name = "name")
        val name: String
) : java.io.Serializable {
        /**
         * It is declared outside the constructor, so data-class equals, hashCode and copy ignore
         * it.
         */
        var isSelected: Boolean = false

        val itemString: String = "$code $name"
}
