/*
 * Holds one step's icon as an Int, plus a title and description.
 */
package com.ralverex.popchillapp.data.models.product

data class ProcessStep(
    val icon: Int,
    val title: String,
    val description: String
)
