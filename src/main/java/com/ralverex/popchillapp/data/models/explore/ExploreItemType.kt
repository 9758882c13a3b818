/*
 * Four constants that classify explore entries as category, brand, style or user group.
 */
package com.ralverex.popchillapp.data.models.explore

enum class ExploreItemType {
    CATEGORY,
    BRAND,
    STYLE,
    USER_GROUP
}
