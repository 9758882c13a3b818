package unnamed

import com.ralverex.popchillapp.data.models.user.MonthData
import com.ralverex.popchillapp.data.models.user.SpProgressItem

/**
 * The sales progress screen: the month picked (the current one at first, among the recent months),
 * and that month's progress items, currency and total.
 */
data class SalesProgressUiState(
    val months: List<MonthData> = ScreenUtils.buildRecentMonths(),
    val selectedMonth: String = months.first { it.isSelected }.name,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val items: List<SpProgressItem> = emptyList(),
    val currency: String = "",
    val total: Int = 0,
)
