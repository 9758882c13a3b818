/*
 * Loads one page of completed payouts for the dashboard's selected period and merges it into the
 * view model's flows. It raises the refreshing flag, derives a from/to date pair from the selected
 * tab, asks the settings repository for that page, then replaces or extends the item list and
 * advances the page counter when another page exists. With refresh false it starts over from page
 * 1 with an empty list; with refresh true it appends to what is held. Failures are logged, stored
 * as the error message and shown.
 */
package unnamed

import com.ralverex.popchillapp.data.models.paging.PayoutListPagingResponse
import java.util.Calendar
import java.util.Date

class PayoutListFetchCoroutine(
    val viewModel: DashboardViewModel,
    val refresh: Boolean
) {

    suspend fun run() {
        with(viewModel) {
            val notifyEnabledState = _notifyEnabledFlow
            val itemsState = _selectedTabItemsFlow
            val isRefreshingState = _isRefreshingFlow
            val pageFlow = _currentPageFlow

            isRefreshingState.value = true

            // Resetting before the request makes this call fetch page 1 and clears any earlier
            // results.
            if (!refresh) {
                pageFlow.value = 1
                itemsState.value = emptyList()
            }

            val calendar = Calendar.getInstance()
            val fmt = dateFormat
            // Today is formatted before the calendar moves, so it stays the end of every preset
            // range.
            val todayStr = fmt.format(calendar.time)

            val selectedTab = _selectedTabFlow.value
            // Tab 1 moves the calendar back two months, giving from two months before today and to
            // today; a tab outside 0..3 leaves from and to both today.
            val (from, to) = when (selectedTab) {
                0 -> { // 1 Month
                    calendar.add(Calendar.MONTH, -1)
                    fmt.format(calendar.time) to todayStr
                }
                1 -> { // 2 Months
                    calendar.add(Calendar.MONTH, -2)
                    fmt.format(calendar.time) to todayStr
                }
                2 -> { // 3 Months
                    calendar.add(Calendar.MONTH, -3)
                    fmt.format(calendar.time) to todayStr
                }
                3 -> { // Custom Range
                    val range = _dateRangeFlow.value
                    // Both stored ends are epoch milliseconds; if either is missing the range
                    // falls back to one month.
                    if (range.first != null && range.second != null) {
                        fmt.format(Date(range.first!!)) to fmt.format(Date(range.second!!))
                    } else {
                        calendar.add(Calendar.MONTH, -1)
                        fmt.format(calendar.time) to todayStr
                    }
                }
                else -> fmt.format(calendar.time) to todayStr
            }

            val page = pageFlow.value
            AppLogger.info("fetchCompletedPayoutList - from: $from, to: $to, page: $page")

            val res = settingsRepository.verifyBankAccount(page, from, to)

            when (res) {
                is ApiOutcome.Success -> {
                    val response: PayoutListPagingResponse = res.value
                    AppLogger.info("fetchCompletedPayoutList success: ${response.items.size} items")

                    // Keeps the earlier pages and adds this one after them.
                    if (refresh) {
                        // The next page goes after the items already held.
                        itemsState.value = itemsState.value + response.items
                    } else {
                        itemsState.value = response.items
                    }

                    // A non-null nextPage both enables the flag and advances the counter, e.g.
                    // page 2 fetched with a next page leaves page 3 for the next call.
                    notifyEnabledState.value = response.nextPage != null
                    if (notifyEnabledState.value == true) {
                        pageFlow.value = pageFlow.value + 1
                    }
                }
                is ApiOutcome.Failure -> {
                    AppLogger.error("fetchCompletedPayoutList error: ${res.message}")
                    errorMessage.setValue(res.message)
                    showError(res.code, res.message)
                }
            }
            // Reached after either outcome, clearing the flag set at the start.
            isRefreshingState.value = false
        }
    }
}
