package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 撥款儀表板 ViewModel。
 */
class DashboardViewModel(
    private val settingsRepository: WalletRepository
) : ErrorHandlerViewModel() {

    // =================================================================
    // UI 狀態流 (State Flows)
    // =================================================================

    /** 是否處於下拉重新整理狀態 */
    private val _isRefreshingFlow = MutableStateFlow(false)
    /** 外部讀取用：是否處於下拉刷新中 */
    val isRefreshing: StateFlow<Boolean> = _isRefreshingFlow.toHolder()

    /** 當前撥款列表 */
    private val _selectedTabItemsFlow = MutableStateFlow<List<SettlementItem>>(emptyList())
    /** 外部讀取用：目前撥款列表 */
    val selectedTabItems: StateFlow<List<SettlementItem>> = _selectedTabItemsFlow.toHolder()

    /** 錯誤狀態 */
    private val _errorFlow = MutableStateFlow(false)
    /** 外部訂閱用的錯誤狀態 */
    val error: StateFlow<Boolean> = _errorFlow.toHolder()

    /** 交易紀錄列表 */
    private val _transactionHistoryFlow = MutableStateFlow<List<TopupHistory>>(emptyList())
    /** 外部訂閱用的交易紀錄流 */
    val transactionHistory: StateFlow<List<TopupHistory>> = _transactionHistoryFlow.toHolder()

    /** 通知設定開關狀態 */
    private val _notifyEnabledFlow = MutableStateFlow(true)
    /**
     * Notifications start enabled.
     */
    val notifyEnabled: StateFlow<Boolean> = _notifyEnabledFlow.toHolder()

    /** 當前分頁頁碼 */
    private val _currentPageFlow = MutableStateFlow(1)

    /** 目前選取的頁籤（0~3） */
    private val _selectedTabFlow = MutableStateFlow(0)
    /** 外部訂閱用的當前選中 Tab */
    val selectedTab: StateFlow<Int> = _selectedTabFlow.toHolder()

    /** 近期紀錄的日期篩選狀態 */
    private val _selectedDateFlow = MutableStateFlow<String?>(null)
    val selectedDate: StateFlow<String?> = _selectedDateFlow.toHolder()

    /** 近期紀錄的日期範圍篩選狀態 (from, to) */
    private val _dateRangeFlow = MutableStateFlow<Pair<Date?, Date?>>(null to null)
    val dateRange: StateFlow<Pair<Date?, Date?>> = _dateRangeFlow.toHolder()

    /**
     * Uses the device locale in effect when the ViewModel was built.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    // =================================================================
    // 初始化 Job (Init Jobs)
    // =================================================================
    init {
        // Both loads run in viewModelScope, so they are cancelled when the ViewModel is cleared.
        // The list load fetches a first page, not more.
        startAsyncWithDefaults(viewModelScope, block = PendingPayoutFetchJob(this, null))
        startAsyncWithDefaults(viewModelScope, block = PayoutListFetchCoroutine(this, isLoadMore = false, null))
    }

    // =================================================================
    // 公開 API Actions
    // =================================================================

    /**
     * 切換當前頁籤。
     * @param tabIndex 頁籤索引，僅接受 0~3 且與目前不同的值
     */
    fun selectTab(tabIndex: Int) {
        // Reselecting the current tab or passing an index outside 0..3 does nothing, so no refetch
        // happens.
        if (tabIndex == _selectedTabFlow.value || tabIndex !in 0..3) return
        _selectedTabFlow.value = tabIndex

        // 除 Tab 3 外，切換頁籤時重新抓取列表
        if (tabIndex != 3) {
            // Reloads from scratch rather than appending.
            startAsyncWithDefaults(viewModelScope, block = PayoutListFetchCoroutine(this, isLoadMore = false, null))
        }
    }

}
