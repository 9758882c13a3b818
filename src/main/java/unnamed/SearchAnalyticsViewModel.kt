/*
 * Sends search-result view parameters to Analytics.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.analysis.ViewSearchResultsParams
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * 搜尋分析 ViewModel
 *
 */
class SearchAnalyticsViewModel(
    val repository: SearchRepository,
) : AuthViewModel() {

    /**
     * Declared before init, so it is already set when the collector started there calls it.
     */
    val logViewSearchResults: (ViewSearchResultsParams) -> Unit = Analytics::logViewSearchResults

    init {
        Analytics::logSearch
        MutableStateFlow(false)
        MutableStateFlow(false)
        MutableStateFlow(false)
        // Each emitted value is logged by a collector in viewModelScope, which ends when the
        // ViewModel is cleared; replay = 1 keeps the latest value for later collectors.
        MutableSharedFlow<ViewSearchResultsParams>(replay = 1)
            .onEach { params -> logViewSearchResults(params) }
            .launchIn(viewModelScope)
        MutableStateFlow(emptyMap<String, Any>())
        Channel<Unit>(Channel.BUFFERED).receiveAsFlow()
    }
}
