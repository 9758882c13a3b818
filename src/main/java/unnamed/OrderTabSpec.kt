/*
 * Immutable description of one order tab, compared by all four fields.
 */
package unnamed

data class OrderTabSpec(val pageIndex: Int, val orderType: Int, val titleResId: Int, val alreadyPaid: Boolean)
