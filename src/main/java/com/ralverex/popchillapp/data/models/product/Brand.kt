/*
 * Common shape for brand models: an integer id and a display name.
 */
package com.ralverex.popchillapp.data.models.product

interface Brand {
    val id: Int
    val name: String
}
