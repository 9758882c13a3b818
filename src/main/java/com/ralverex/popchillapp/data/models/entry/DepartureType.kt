/*
 * Declares four fixed constants for tagging a departure point, without behaviour.
 */
package com.ralverex.popchillapp.data.models.entry

enum class DepartureType {
    PROFILE,
    SELECT_STYLES,
    SELECT_BRANDS,
    MAIN
}
