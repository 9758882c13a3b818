/*
 * Wires up the rating view model. Actions passed to its repository callback go onto one event
 * flow. That flow feeds a trigger flow and a replayed scroll-state flow. Each trigger restarts the
 * seller-rating stream combined with the latest scroll state, and the mapped result is kept on the
 * view model as a state flow.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.ui.user.views.UserRatingFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun collectRatingsStream(fragment: UserRatingFragment, userId: Long) {
    val viewModel = fragment.viewModel
    // With no replay or buffer, emit suspends until every subscriber takes the value, and an
    // action emitted while nothing collects is lost.
    val events = MutableSharedFlow<Any?>()

    // Emitting happens in a launched coroutine because emit suspends and the callback itself does
    // not.
    viewModel.repository = { action -> viewModel.viewModelScope.launch { events.emit(action) } }

    // A true entry is appended before copying, so starFilters always ends with true.
    viewModel.selectedItems.add(true)
    viewModel.starFilters.value = viewModel.selectedItems.map { it as Boolean }

    // The events feed two pipelines: one used directly, one shared so that the last value is replayed.
    val triggerFlow = SellerRatingFlow(events).distinctUntilChanged().onStart<RatingListEvent> { SellerRatingQueriesCollector()(this) }
    // WhileSubscribed(5000) keeps the upstream running for five seconds after the last collector
    // leaves, and replay 1 gives each new collector the latest scroll state.
    val sharedTriggerFlow =
        events.filterIsInstance<ScrollByUserState>().distinctUntilChanged().shareIn(
            viewModel.viewModelScope,
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            1
        ).onStart { SellerRatingSearchesCollector().collect(this) }

    // Each trigger pages the seller's ratings anew, paired with the latest scroll state.
    val ratingFlow = triggerFlow.transformLatest {
        emitAll(sharedTriggerFlow.combine(SellerRatingViewModel.collectSellerRatingStream(viewModel, userId), ::Pair))
    }

    // Collectors see UserReviewHolder.Initial until the first mapped value arrives.
    viewModel.ratingState =
        SellerRatingFlow2(ratingFlow).stateIn(
            viewModel.viewModelScope,
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            UserReviewHolder.Initial
        )
}
