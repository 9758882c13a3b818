package unnamed

import com.ralverex.popchillapp.data.models.user.MonthData
import com.ralverex.popchillapp.data.models.user.SpProgress
import kotlin.collections.CollectionsKt

class SalesProgressViewModel(
    @JvmField val repository: AccountRepository2
) : AuthViewModel() {

    @JvmField
    val state = ParserUtils.createState(SalesProgressUiState())
    @JvmField
    val uiState = FlowUtils.asReadOnly(state)

    init {
        // Loads data for the month preselected in the initial state.
        fetchProgress(state.value.selectedMonth)
    }

    fun fetchProgress(date: String) {
        viewModelScope.startAsync {
            var current: SalesProgressUiState
            // Retries until no other update lands between the read and the write, so concurrent
            // state changes are not lost.
            do {
                current = state.value
            } while (!state.compareAndSet(current, current.copy(isLoading = true, errorMessage = null)))
            AppLogger3.log("getMySpProgress - date: $date")
            // The request runs on the IO dispatcher only after the loading flag is set and any old
            // error is cleared.
            when (val result = runInContext(AppDispatchers.io, FetchSpProgressBlock(repository, date, null)) as ApiOutcome<*>) {
                is ApiOutcome.Success -> {
                    val p = result.data as SpProgress
                    do {
                        current = state.value
                    } while (!state.compareAndSet(
                            current,
                            current.copy(
                                isLoading = false,
                                errorMessage = null,
                                items = p.list,
                                currency = p.currency,
                                total = p.total,
                            )
                        )
                    )
                }
                is ApiOutcome.Failure -> {
                    val message = result.message
                    // The fallback text is used only when the failure carries no message.
                    onResultDefault(result.error, message)
                    do {
                        current = state.value
                    } while (!state.compareAndSet(
                            current,
                            current.copy(
                                isLoading = false,
                                errorMessage = message ?: "業績進度載入失敗",
                            )
                        )
                    )
                }
            }
        }
    }

    fun selectMonth(month: String, isAll: Boolean) {
        var allMonths: List<MonthData> = buidldsRecentMonthPlaceholder()
        // Insert the requested month before the last entry when it is not listed yet.
        if (!allMonths.any { it.name == month && !it.isAll } && isAll) {
            allMonths = buildList {
                addAll(CollectionsKt.N(allMonths))
                add(MonthData(month, false, false, true, true))
                add(CollectionsKt.X(allMonths))
            }
        }
        // Only non-isAll entries named month become selected; every other entry is cleared.
        val updated = allMonths.map { it.copy(isSelected = it.name == month && !it.isAll) }
        var current: SalesProgressUiState
        do {
            current = state.value
        } while (!state.compareAndSet(current, current.copy(selectedMonth = month, months = updated)))
        // Refetches for the new month once the state records the selection.
        fetchProgress(month)
    }

}
