/*
 * Backs a seller's product list screen, exposing tab counts, a remittance notice, search input and
 * filters, and one-shot dialog events as flows for the UI to collect. Each action launches a
 * coroutine on viewModelScope, calls a repository, then either emits a DialogEvent or calls
 * updateStatusCounts. That method is the hub: it bumps the per-status counter that makes
 * productsOf rebuild its pager, bumps the revision that reruns searchPagingFlow while a query is
 * submitted, and reloads tab counts and, for "selling", the remittance notice. Failures all go
 * through handleResultError.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.map
import com.ralverex.popchillapp.data.models.AlertAction
import com.ralverex.popchillapp.data.models.ApiResultWithAction
import com.ralverex.popchillapp.data.models.actions.DeleteProductBody
import com.ralverex.popchillapp.data.models.actions.UpdateProductStatusResponse
import com.ralverex.popchillapp.data.models.product.MyProductDisplay
import com.ralverex.popchillapp.data.models.product.MyProductsCount
import com.ralverex.popchillapp.data.models.product.toMyProductDisplay
import com.ralverex.popchillapp.data.models.wallet.Remittance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MyProductsViewModel(
    private val repository: AccountRepository2,
    private val owner: ProductRepository2
) : BaseViewModel() {
    private val _productsState = MutableStateFlow(ProductsState())
    val productsStateFlow = _productsState.asStateFlow()

    private val _searchState = MutableStateFlow(MyProductsSearchUiState())
    val searchStateFlow = _searchState.asStateFlow()

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is dropped
     * rather than delivered later.
     */
    private val _events = MutableSharedFlow<DialogEvent>()
    val events = _events.asSharedFlow()

    /**
     * One counter per SellerType value, each starting at 0; a status string that is not one of
     * these keys is ignored by updateStatusCounts but makes productsOf throw, since getValue finds
     * no entry.
     */
    private val _statusCounters = SellerType.entries.associate { status ->
        status.value to MutableStateFlow(0)
    }

    /**
     * Bumped only to force searchPagingFlow to run the same query and filters again.
     */
    private val _revision = MutableStateFlow(0)

    private val _pendingUpdates = mutableMapOf<String, Any>()

    init {
        // Counts and the remittance notice load as soon as the view model is created, before any
        // screen action.
        refreshCounts()
        refreshRemittanceNotification()
    }

    private suspend fun handleResultError(error: Result.Failure) {
        // An UnknownError only closes the open dialog; any other failure shows its message, or a
        // fixed fallback text when the message is null.
        if (error.errorType == ErrorType.GenericErrorType.UnknownError) {
            _events.emit(DialogEvent.Dismiss)
        } else {
            _events.emit(
                DialogEvent.ShowErrorDialog(
                    error.message ?: "發生錯誤，請稍後再試"
                )
            )
        }
    }

    fun addFeaturedProduct(
        status: String,
        productNo: Long,
        isTop: Boolean
    ) {
        viewModelScope.launch {
            AppLogger.log("addFeaturedProduct - productNo: $productNo, isForce: $isTop")
            val response = apiResult(
                Dispatchers.IO,
            ) { repository.addFeaturedProductAction(productNo, isTop) }
            when (response) {
                is Result.Success -> {
                    // The success value must be an ApiResultWithAction, or this cast throws; its
                    // code picks the branch below.
                    val result = response.value as ApiResultWithAction<*, *>
                    when (result.code) {
                        0 -> {
                            _events.emit(DialogEvent.ShowSnackBar("主打商品設定成功"))
                            updateStatusCounts(status)
                        }

                        1 -> {
                            // Code 1 means the server asks for confirmation; the action must be
                            // null or an AlertAction, and only its data decides whether a confirm
                            // dialog or a plain error is shown.
                            val alertData = result.action as AlertAction?
                            val style = alertData?.data
                            if (style != null) {
                                // The dialog carries productNo and status so the UI can act on the
                                // same product and list after the user confirms.
                                _events.emit(
                                    DialogEvent.ShowFeatureForceConfirmDialog(
                                        productNo,
                                        style,
                                        status
                                    )
                                )
                            } else {
                                _events.emit(
                                    DialogEvent.ShowErrorDialog(
                                        result.message
                                    )
                                )
                            }
                        }

                        else -> {
                            _events.emit(DialogEvent.ShowErrorDialog("操作失敗，請稍後再試"))
                        }
                    }
                }

                is Result.Failure -> handleResultError(response)
            }
        }
    }

    fun refreshCounts() {
        viewModelScope.launch {
            when (val result = repository.getMyProductsCount()) {
                is Result.Success -> {
                    val count = result.value as MyProductsCount
                    // Each tab keeps its other fields and takes the count matching its type, e.g.
                    // a NOT_SELLING tab gets count.stopSelling.
                    _productsState.update { current ->
                        current.copy(
                            tabs = current.tabs.map { tab ->
                                tab.copy(
                                    count = when (tab.type) {
                                        SellerType.SELLING -> count.selling
                                        SellerType.NOT_SELLING -> count.stopSelling
                                        SellerType.SOLD_OUT -> count.soldOut
                                    }
                                )
                            }
                        )
                    }
                }

                is Result.Failure -> {
                    handleResultError(result)
                }
            }
        }
    }

    fun refreshRemittanceNotification() {
        viewModelScope.launch {
            when (val result = repository.getRemittance()) {
                is Result.Success -> {
                    val remittance = result.value as Remittance
                    _productsState.update {
                        it.copy(
                            notification = remittance.notification
                        )
                    }
                }

                is Result.Failure -> {
                    // On an UnknownError the previous notification is kept; other failures clear
                    // it to null.
                    if (result.errorType != ErrorType.GenericErrorType.UnknownError) {
                        _productsState.update {
                            it.copy(
                                notification = null
                            )
                        }
                    }
                }
            }
        }
    }

    fun updateStatusCounts(status: String) {
        // Example: with submittedQuery "bag", updateStatusCounts("selling") moves the selling
        // counter 0→1 and the revision 3→4, so the selling list and the search results both
        // reload.
        _statusCounters[status]?.update { it + 1 }
        if (!_searchState.value.submittedQuery.isNullOrEmpty()) {
            _revision.update { it + 1 }
        }
        refreshCounts()
        // Only the selling list affects the remittance notice, so the other statuses skip that
        // request.
        if (status == "selling") {
            refreshRemittanceNotification()
        }
    }

    /** Shows the tab at [index]. */
    fun selectTab(index: Int) = _productsState.update { it.copy(selectedTab = index) }

    /** Pages of my products with [status], shown as their cards, loaded again each time that status's counter moves. */
    fun productsOf(status: String) = _statusCounters.getValue(status).flatMapLatest {
        // Each counter change builds a new Pager of 12-item pages; flatMapLatest cancels the
        // previous one, and the counter's initial 0 triggers the first load on collection.
        androidx.paging.Pager(androidx.paging.PagingConfig(pageSize = 12, enablePlaceholders = false)) { MyProductsSource(repository, status) }.flow
    }.map { page -> page.map { it.toMyProductDisplay() } }

    /** Back to no search: no typed input, nothing submitted, no filters. */
    fun clearSearchState() {
        _searchState.value = MyProductsSearchUiState()
    }

    /** Types [query] into the search box. */
    fun updateQueryInput(query: String) {
        _searchState.update { it.copy(queryInput = query) }
    }

    /** Closes the dialog that asked to confirm. */
    fun cancelDeleteConfirm() {
        viewModelScope.launch { _events.emit(DialogEvent.Dismiss) }
    }

    /** Takes my product [productNo] off sale. */
    fun offShelf(productNo: Long) {
        viewModelScope.launch {
            // Uses the same status action as updateProductStatus, always with the target
            // "stop_selling".
            when (val response = apiResult(Dispatchers.IO, UpdateProductStatusAction(repository, productNo, "stop_selling"))) {
                is Result.Success -> {
                    // The product leaves one list and joins the other, so both counters move and
                    // each list reloads.
                    updateStatusCounts("selling")
                    updateStatusCounts("stop_selling")
                }
                is Result.Failure -> handleResultError(response)
            }
        }
    }

    /** Deletes my product [productNo] as the signed-in session. */
    fun deleteProduct(productNo: Long) {
        viewModelScope.launch {
            // Falls back to 0 when no account is stored locally.
            val sessionId = repository.localStore.getAccountAll()?.sessionId ?: 0
            val response = apiResult(Dispatchers.IO) { ApiOutcome.Success(owner.api.deleteProduct(DeleteProductBody(productNo, sessionId))) }
            when (response) {
                is Result.Success -> {
                    // On code 0 only the list of the currently selected tab is reloaded, e.g.
                    // selectedTab 1 with type NOT_SELLING bumps that type's value; any other code
                    // shows the server message.
                    if (response.value.code == 0) updateStatusCounts(_productsState.value.tabs[_productsState.value.selectedTab].type.value)
                    else _events.emit(DialogEvent.ShowErrorDialog(response.value.message))
                }
                is Result.Failure -> handleResultError(response)
            }
        }
    }

    fun applySearchQuery() {
        val trimmed = _searchState.value.queryInput.trim()
        // Whitespace-only input clears both fields, which makes searchPagingFlow emit an empty
        // page.
        if (trimmed.isEmpty()) {
            _searchState.update { it.copy(queryInput = "", submittedQuery = null) }
        } else {
            _searchState.update {
                it.copy(
                    queryInput = trimmed,
                    submittedQuery = trimmed
                )
            }

            // The revision bump makes resubmitting an unchanged query still run a fresh search.
            _revision.update { it + 1 }
        }
    }

    fun updateProductStatus(product: MyProductDisplay) {
        // The target is always the opposite of the current state: a stopped product goes to
        // "selling", anything else to "stop_selling".
        val targetStatus = if (product.isStopSelling) "selling" else "stop_selling"

        viewModelScope.launch {
            when (
                val response = apiResult(
                    Dispatchers.IO,
                    UpdateProductStatusAction(repository, product.no, targetStatus)
                )
            ) {
                is Result.Success -> {
                    val oldStatus = product.status
                    // currentStatus is null when the response data is not an
                    // UpdateProductStatusResponse.
                    val newStatus = (response.value.data as? UpdateProductStatusResponse)?.currentStatus
                    updateStatusCounts(oldStatus)
                    // Example: old "selling", new "stop_selling" bumps both counters; a missing or
                    // unchanged status bumps only the old one and reloads counts once more.
                    if (!newStatus.isNullOrEmpty() && newStatus != oldStatus) {
                        updateStatusCounts(newStatus)
                    } else {
                        refreshCounts()
                    }
                }

                is Result.Failure -> handleResultError(response)
            }
        }
    }

    /**
     * Built on first access; any change to the submitted query, the filters or the revision
     * restarts the search through flatMapLatest.
     */
    val searchPagingFlow by lazy {
        combine(
            _searchState.map { it.submittedQuery?.takeIf(String::isNotEmpty) },
            _searchState.map { it.selectedFilters },
            _revision,
        ) { query, filters, revision ->
            Triple(query, filters, revision)
        }.flatMapLatest { (query, filters, _) ->
            if (query.isNullOrEmpty()) {
                flowOf(PagingData.from(emptyList<MyProductDisplay>()))
            } else {
                // Each filter becomes 1 when selected and null otherwise, e.g. filters {FEATURED}
                // gives isFeatured 1 and isPinned null.
                AppLogger.log("getMyProductsSearch - query:${query} status: isFeatured:${if (ProductFilter.FEATURED in filters) 1 else null} isPinned:${if (ProductFilter.PINNED in filters) 1 else null}")
                repository.getMyProductsSearch(
                    query = query,
                    isFeatured = if (ProductFilter.FEATURED in filters) 1 else null,
                    isPinned = if (ProductFilter.PINNED in filters) 1 else null
                )
                    .map {
                        // Converts each item of every page to the display model that the product
                        // lists also use.
                        it.map {
                            it.toMyProductDisplay()
                        }
                    }
            }
        }
    }
}
