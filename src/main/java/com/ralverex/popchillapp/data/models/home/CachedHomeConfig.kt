/*
 * Pairs a Sections value with a Long timestamp and carries no JSON annotations.
 */
package com.ralverex.popchillapp.data.models.home

data class CachedHomeConfig(
    val sections: Sections,
    val timestamp: Long
)
