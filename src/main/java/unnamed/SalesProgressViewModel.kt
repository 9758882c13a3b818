/*
 * Holds the sales-progress screen state in a MutableStateFlow and exposes it read-only as uiState.
 * At creation and on each month choice, it sets the loading flag and fetches progress for a date
 * string from the repository on Dispatchers.IO. The result is written back as either items,
 * currency and total, or an error message. Every state change uses a compareAndSet loop, so it
 * builds on the latest value instead of overwriting a concurrent change. selectMonth rebuilds the
 * month list before it starts a fetch.
 */
package unnamed

import com.ralverex.popchillapp.data.models.user.MonthData
import com.ralverex.popchillapp.data.models.user.SpProgress
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SalesProgressViewModel(
    @JvmField val repository: AccountRepository2
) : AuthViewModel() {

    @JvmField
    val state = MutableStateFlow(SalesProgressUiState())
    @JvmField
    val uiState = state.asStateFlow()

    /**
     * Runs after state is initialised, because property initialisers and init blocks run in order,
     * so the first fetch uses the default selectedMonth.
     */
    init {
        fetchProgress(state.value.selectedMonth)
    }

    /**
     * Each call launches a new coroutine and earlier ones are not cancelled. Overlapping calls
     * therefore apply their results in the order they finish.
     */
    fun fetchProgress(date: String) {
        viewModelScope.launch {
            var current: SalesProgressUiState
            do {
                current = state.value
            } while (!state.compareAndSet(current, current.copy(isLoading = true, errorMessage = null)))
            AppLogger.log("getMySpProgress - date: $date")
            when (val result = withContext(Dispatchers.IO) { repository.getMySpProgress(date) }) {
                is ApiOutcome.Success -> {
                    val p: SpProgress = result.data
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
                    // The failure goes to onResultDefault, and the fixed text is shown only when
                    // message is null.
                    val message = result.message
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
        var allMonths: List<MonthData> = ScreenUtils.buildRecentMonths()
        // Insert the requested month before the last entry when it is not listed yet.
        if (!allMonths.any { it.name == month && !it.isAll } && isAll) {
            allMonths = buildList {
                addAll(allMonths.dropLast(1))
                add(MonthData(month, false, false, true, true))
                add(allMonths.last())
            }
        }
        // Selects only the non-all entries whose name equals month, so the last entry is never
        // selected by this step.
        val updated = allMonths.map { it.copy(isSelected = it.name == month && !it.isAll) }
        var current: SalesProgressUiState
        do {
            current = state.value
        } while (!state.compareAndSet(current, current.copy(selectedMonth = month, months = updated)))
        // The fetch starts after selectedMonth and months already hold the new month.
        fetchProgress(month)
    }

}
