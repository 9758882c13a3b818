/*
 * Holds the state of a coupon list screen and turns user actions into state changes, background
 * loads and one-shot events. dispatchAction is the entry point. Init records the coupon id and
 * preselected code, then starts loading. Other actions update the state flow, launch repository
 * work in viewModelScope, or emit on a shared flow the screen collects. loadCouponPage merges a
 * passed list of valid coupons with a fetched page of invalid ones and stores the next-page token
 * that LoadNextPage reads.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import com.ralverex.popchillapp.data.models.paging.UserCouponsPagingResponse
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CouponListViewModel(private val repository: CheckoutRepository) : BaseViewModel() {
    private val _uiState = MutableStateFlow(CheckoutCouponUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Stays 0 until Init sets it; loadCouponPage sends it to the repository as a string.
     */
    private var couponId: Long = 0
    private var selectedCouponCode: String? = null
    /**
     * Written by loadCouponPage from the response; LoadNextPage gives up while it is still null.
     */
    private var nextPageToken: String? = null
    private val couponCollectLogger: (String, String, String) -> Unit = Analytics::logUserCouponCollect

    /**
     * One slot of extra buffer lets tryEmit succeed without suspending while one event is pending;
     * with no collector, events are dropped.
     */
    private val loadPageEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val loadPageFlow = loadPageEvents.asSharedFlow()

    private val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val refreshFlow = refreshEvents.asSharedFlow()

    private val selectCouponEvents = MutableSharedFlow<CouponTicket>(extraBufferCapacity = 1)
    val selectCouponFlow = selectCouponEvents.asSharedFlow()

    private val toggleAllEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val toggleAllFlow = toggleAllEvents.asSharedFlow()

    private val useCouponEvents = MutableSharedFlow<CouponTicket>(extraBufferCapacity = 1)
    val useCouponFlow = useCouponEvents.asSharedFlow()

    suspend fun loadCouponPage(
        validCoupons: ArrayList<CouponUiItem>
    ) {
        // Every item returned for the "invalid" filter becomes an unselected invalid entry below.
        val result = repository.loadUserCoupons(couponId.toString(), "invalid")
        when (result) {
            is ApiResult.Success -> {
                val response: UserCouponsPagingResponse = result.data
                val invalidCoupons = response.items.map {
                    CouponUiItem(ticket = it, isValid = false, isSelected = false)
                }

                // Mark the preselected coupon as selected and move it to the end of the list
                var currentCoupons: List<CouponUiItem> = validCoupons
                val code = selectedCouponCode
                if (code != null) {
                    // Only the first match is moved; e.g. valid [A, B, C] with code B becomes [A,
                    // C, B] with B selected, and no match leaves the list unchanged.
                    val index = currentCoupons.indexOfFirst { it.ticket.couponCode == code }
                    if (index >= 0) {
                        val selected = currentCoupons[index].copy(isSelected = true)
                        currentCoupons = currentCoupons.filterIndexed { i, _ -> i != index } + listOf(selected)
                    }
                }

                nextPageToken = response.nextPage

                // hasNoData is true only when both lists are empty, and hasNextPage follows
                // whether the response gave a next page.
                _uiState.update { state ->
                    state.copy(
                        validCoupons = currentCoupons,
                        invalidCoupons = invalidCoupons,
                        isLoading = false,
                        hasNoData = currentCoupons.isEmpty() && invalidCoupons.isEmpty(),
                        hasNextPage = response.nextPage != null
                    )
                }
            }

            is ApiResult.Error -> {
                // Loading is cleared before error handling so the screen does not stay in its
                // loading state.
                _uiState.update { state ->
                    state.copy(isLoading = false)
                }
                handleError(result.code, result.message)
            }
        }
    }

    fun dispatchAction(action: CouponAction) {
        when (action) {
            is CouponAction.Init -> {
                // Both values are stored before the launch, so the load sees this Init's coupon
                // and code.
                couponId = action.couponId
                selectedCouponCode = action.couponCode

                _uiState.update {
                    it.copy(
                        isLoading = true
                    )
                }

                viewModelScope.launch {
                    loadCoupons()
                }
            }

            is CouponAction.SearchChanged -> {
                // All whitespace is removed and letters are uppercased with Locale.ROOT, so the
                // result does not depend on device language; e.g. " ab c1 " becomes "ABC1".
                val query = action.query.filterNot { it.isWhitespace() }.uppercase(Locale.ROOT)

                _uiState.update {
                    it.copy(
                        promoCode = query
                    )
                }
            }

            CouponAction.ApplyPromo -> {
                val code = uiState.value.promoCode
                // Blank codes are ignored, leaving the button state unchanged.
                if (code.isBlank()) {
                    return
                }

                _uiState.update {
                    it.copy(
                        applyButtonState = ButtonState.LOADING
                    )
                }

                viewModelScope.launch {
                    applyPromoCoupon(code)
                }
            }

            is CouponAction.ToggleCoupon -> {
                val selected = action.item.ticket
                // Invalid coupons can never be selected.
                if (!action.item.isValid) {
                    return
                }

                // Tapping the selected coupon clears every selection and emits on toggleAll;
                // tapping another selects only coupons whose ticket equals it and emits that
                // ticket.
                if (action.item.isSelected) {
                    _uiState.update {
                        it.copy(
                            validCoupons = it.validCoupons.map { couponUiItem ->
                                couponUiItem.copy(isSelected = false)
                            }
                        )
                    }

                    toggleAllEvents.tryEmit(Unit)
                }
                else {
                    _uiState.update {
                        it.copy(
                            validCoupons = it.validCoupons.map { couponUiItem ->
                                couponUiItem.copy(isSelected = couponUiItem.ticket == selected)
                            }
                        )
                    }

                    selectCouponEvents.tryEmit(selected)
                }
            }

            is CouponAction.UseCoupon -> {
                useCouponEvents.tryEmit(action.ticket)
            }

            CouponAction.LoadNextPage -> {
                val currentState = uiState.value
                // isLoadingMore is set before the launch, so repeated calls return here while a
                // page load is marked as running.
                if (!currentState.hasNextPage || currentState.isLoadingMore) {
                    return
                }

                val token = nextPageToken ?: return
                // Only the part after "page=" is passed on, e.g. "...?page=3" gives "3"; a token
                // without it is used whole.
                val next = token.substringAfter(
                    delimiter = "page=",
                    missingDelimiterValue = token
                )

                _uiState.update {
                    it.copy(
                        isLoadingMore = true
                    )
                }

                viewModelScope.launch {
                    loadMoreCoupons(pageToken = next)
                }
            }
        }
    }
}
