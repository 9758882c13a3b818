/*
 * Styling for a category filter in its normal and selected states, decoded with
 * kotlinx.serialization.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing fontWeight or radius falls back to Normal or 15, and every other field must be present
 * in the input.
 */
@Serializable
@SerialName("com.sendbird.uikit.internal.model.notifications.CategoryFilterStyle")
data class CategoryFilterStyle(
    @Serializable(with = CsvColorSerializer::class)
    val backgroundColor: CsvColor,
    val fontWeight: TextWeight = TextWeight.Normal,
    val radius: Int = 15,
    @Serializable(with = CsvColorSerializer::class)
    val selectedBackgroundColor: CsvColor,
    @Serializable(with = CsvColorSerializer::class)
    val selectedTextColor: CsvColor,
    @Serializable(with = CsvColorSerializer::class)
    val textColor: CsvColor,
    val textSize: Int,
)
