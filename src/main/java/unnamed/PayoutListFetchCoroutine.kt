package unnamed

import com.ralverex.popchillapp.data.models.paging.PayoutListPagingResponse
import java.util.Calendar
import java.util.Date

class PayoutListFetchCoroutine(
    val viewModel: OrderPaymentViewModel,
    val refresh: Boolean
) {

    suspend fun run() {
        with(viewModel) {
            val notifyEnabledState = notifyEnabledState
            val itemsState = itemsState
            val isRefreshingState = isRefreshingState
            val pageFlow = pageFlow

            isRefreshingState.setValue(true)

            // refresh false means a full reload: paging restarts at page 1 and items are cleared
            // before the fetch. refresh true keeps the current page counter.
            if (!refresh) {
                pageFlow.setValue(1)
                itemsState.setValue(emptyList())
            }

            // The branches below shift calendar backwards, so todayStr must be formatted before
            // them.
            val calendar = Calendar.getInstance()
            val fmt = dateFormat
            val todayStr = fmt.format(calendar.time)

            val selectedTab = selectedTabState.value
            // Preset tabs end today and start one, two or three months back. For example, tab 2
            // moves the calendar back three months.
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
                    val range = rangeState.value
                    // Both bounds are epoch milliseconds. If either is missing, the range falls
                    // back to the one-month default.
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

            val res = walletRepository.verifyBankAccount(page, from, to)

            when (res) {
                is ApiOutcome.Success -> {
                    val response: PayoutListPagingResponse = res.value
                    AppLogger.info("fetchCompletedPayoutList success: ${response.items.size} items")

                    if (refresh) {
                        // Newly fetched items go before the ones already held.
                        itemsState.setValue(response.items + itemsState.value)
                    } else {
                        itemsState.setValue(response.items)
                    }

                    // The page counter advances only while the response reports a next page, so
                    // the next refresh requests that page.
                    notifyEnabledState.setValue(response.nextPage != null)
                    if (notifyEnabledState.value == true) {
                        pageFlow.setValue(pageFlow.value + 1)
                    }
                }
                is ApiOutcome.Failure -> {
                    AppLogger.error("fetchCompletedPayoutList error: ${res.message}")
                    errorMessage.setValue(res.message)
                    handleApiError(res.code, res.message)
                }
            }
            // Reached after both success and failure outcomes.
            isRefreshingState.setValue(false)
        }
    }
}
