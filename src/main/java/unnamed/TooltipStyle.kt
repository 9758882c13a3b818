/*
 * Tooltip appearance: background and text colors, a text size defaulting to 14, and normal font
 * weight.
 */
package unnamed

@t4j
data class TooltipStyle(
    val backgroundColor: CsvColor,
    val textColor: CsvColor,
    val textSize: Int = 14,
    val fontWeight: TextWeight = TextWeight.Normal,
) {
    companion object
}
