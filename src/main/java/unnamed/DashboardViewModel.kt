/*
 * Holds the payout dashboard's UI state in state flows, with each mutable flow exposed read-only.
 * When it is created, it launches a pending-payout fetch and a first payout-list fetch. Later, tab
 * changes, paging and custom date ranges each launch another PayoutListFetchCoroutine. That
 * coroutine is given this view model and can reach its internal flows.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.payment.Payout
import com.ralverex.popchillapp.data.models.payment.PendingPayout
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 撥款儀表板 ViewModel。
 */
class DashboardViewModel(
    internal val settingsRepository: WalletRepository
) : ErrorHandlerViewModel() {

    // =================================================================
    // UI 狀態流 (State Flows)
    // =================================================================

    /** 是否處於下拉重新整理狀態 */
    internal val _isRefreshingFlow = MutableStateFlow(false)
    /** 外部讀取用：是否處於下拉刷新中 */
    val isRefreshing: StateFlow<Boolean> = _isRefreshingFlow.asStateFlow()

    /** 當前撥款列表 */
    internal val _selectedTabItemsFlow = MutableStateFlow<List<Payout>>(emptyList())
    /** 外部讀取用：目前撥款列表 */
    val selectedTabItems: StateFlow<List<Payout>> = _selectedTabItemsFlow.asStateFlow()

    /** 錯誤狀態 */
    private val _errorFlow = MutableStateFlow(false)
    /** 外部訂閱用的錯誤狀態 */
    val error: StateFlow<Boolean> = _errorFlow.asStateFlow()

    /** 交易紀錄列表 */
    internal val _transactionHistoryFlow = MutableStateFlow<List<PendingPayout>>(emptyList())
    /** 外部訂閱用的交易紀錄流 */
    val transactionHistory: StateFlow<List<PendingPayout>> = _transactionHistoryFlow.asStateFlow()

    /** 通知設定開關狀態 */
    internal val _notifyEnabledFlow = MutableStateFlow(true)
    val notifyEnabled: StateFlow<Boolean> = _notifyEnabledFlow.asStateFlow()

    /** 當前分頁頁碼 */
    internal val _currentPageFlow = MutableStateFlow(1)

    /** 目前選取的頁籤（0~3） */
    internal val _selectedTabFlow = MutableStateFlow(0)
    /** 外部訂閱用的當前選中 Tab */
    val selectedTab: StateFlow<Int> = _selectedTabFlow.asStateFlow()

    /** 近期紀錄的日期篩選狀態 */
    private val _selectedDateFlow = MutableStateFlow<String?>(null)
    val selectedDate: StateFlow<String?> = _selectedDateFlow.asStateFlow()

    /** 近期紀錄的日期範圍篩選狀態 (from, to) */
    internal val _dateRangeFlow = MutableStateFlow<Pair<Long?, Long?>>(null to null)
    val dateRange: StateFlow<Pair<Long?, Long?>> = _dateRangeFlow.asStateFlow()

    /**
     * The pattern's locale is the device default at the time the view model is built.
     */
    internal val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    // =================================================================
    // 初始化 Job (Init Jobs)
    // =================================================================
    init {
        // Both init jobs run at the same time in viewModelScope, so their finishing order is not
        // fixed. Both are cancelled when the view model is cleared.
        viewModelScope.launch { PendingPayoutFetchJob(this@DashboardViewModel)() }
        // Passes false, like the tab-change and date-range fetches, while loadMore passes true.
        viewModelScope.launch { PayoutListFetchCoroutine(this@DashboardViewModel, false).run() }
    }

    // =================================================================
    // 公開 API Actions
    // =================================================================

    /**
     * 切換當前頁籤。
     * @param tabIndex 頁籤索引，僅接受 0~3 且與目前不同的值
     */
    fun selectTab(tabIndex: Int) {
        // Reselecting the current tab, or passing an index outside 0..3, returns at once without
        // launching a fetch. For example, selectTab(4), or selectTab(2) while already on tab 2,
        // does nothing.
        if (tabIndex == _selectedTabFlow.value || tabIndex !in 0..3) return
        _selectedTabFlow.value = tabIndex

        // 除 Tab 3 外，切換頁籤時重新抓取列表
        if (tabIndex != 3) {
            viewModelScope.launch { PayoutListFetchCoroutine(this@DashboardViewModel, false).run() }
        }
    }

    /** 載入下一頁撥款紀錄 */
    fun loadMore() {
        // This is the only call that passes true. It leaves the tab and the date range as they
        // are.
        viewModelScope.launch { PayoutListFetchCoroutine(this@DashboardViewModel, true).run() }
    }

    /** 自訂日期範圍（毫秒），切到自訂頁籤並重新抓取列表 */
    fun setRange(start: Long, end: Long) {
        // The range is stored before the tab changes and the fetch launches, so the fetch reads
        // the new bounds. setRange skips selectTab's guard, so it fetches again even when tab 3 is
        // already selected.
        _dateRangeFlow.value = start to end
        _selectedTabFlow.value = 3
        viewModelScope.launch { PayoutListFetchCoroutine(this@DashboardViewModel, false).run() }
    }
}
