package unnamed

/**
 * One tab of a product list's filter row: key names the filter it opens ("coupon", "brand",
 * "category", "price", "region"), label is the text shown, isActive marks a filter that holds a
 * value, and isMoreFilter marks a tab that opens a sheet of options rather than toggling.
 */
data class FilterTab(
    val key: String,
    val label: String,
    val isActive: Boolean,
    val isMoreFilter: Boolean,
)
