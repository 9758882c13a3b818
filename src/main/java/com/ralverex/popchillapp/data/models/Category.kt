package com.ralverex.popchillapp.data.models

/**
 * subCategories holds the same type, so categories nest to any depth.
 */
interface Category {
    val id: Int
    val name: String
    val subCategories: List<Category>
}

/**
 * Subcategories are converted recursively. Layer, selection and expansion state start at their
 * defaults, not values from the API.
 */
fun List<CategoryApi>.toDisplayData() : List<CategoryDisplay> {
    return this.map {
        CategoryDisplay(
            id = it.id,
            name = it.name,
            subCategories = it.subCategories.toDisplayData(),
            blocks = it.blocks,
            flawBlocks = it.flawBlocks
        )
    }
}
