/*
 * Groups navigation actions: going back, opening an order by ID, and a bounded month picker.
 */
package unnamed

internal data class SalesProgressNavigationCallbacks(
    val onNavigateBack: () -> Unit,
    val onOpenOrderDetails: (orderId: Int) -> Unit,
    val onOpenMonthPicker: (
        currentYear: Int,
        currentMonth: Int,
        minYear: Int,
        maxYear: Int,
    ) -> Unit,
)
