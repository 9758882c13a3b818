package com.ralverex.popchillapp.data.models

/**
 * subCategories holds the same type, so categories nest to any depth.
 */
interface Category {
    val id: Int
    val name: String
    val subCategories: List<Category>

    companion object {
        /** The category of a display row, as the API shapes it (the reverse of toDisplayData). */
        fun fromDisplay(display: CategoryDisplay): CategoryApi = CategoryApi(
            display.id, display.name, display.subCategories.map { fromDisplay(it) }, display.blocks, display.flawBlocks
        )
    }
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
