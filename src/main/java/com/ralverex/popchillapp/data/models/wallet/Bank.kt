package com.ralverex.popchillapp.data.models.wallet

import unnamed.b0a
import unnamed.sz9

@b0a(generateAdapter = true)
data class Bank(
        @sz9(name = "id")
        val id: Int,
        @sz9(name = "code")
        val code: String,
        @sz9(name = "name")
        val name: String
) {
        /**
         * Body properties are left out of equals, hashCode and copy.
         */
        var isSelected: Boolean = false

        val itemString: String = "$code $name"
}
