package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.ui.user.views.UserRatingFragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

suspend fun collectRatingsStream(fragment: UserRatingFragment, userId: Long) {
    val viewModel = fragment.viewModel
    // This flow has no replay, so events emitted while nothing collects are lost.
    val events = MutableSharedFlow<Any?>()

    viewModel.repository = RatingRepositoryImpl(1, viewModel, events)

    viewModel.selectedItems.add(true)
    viewModel.starFilters.i(viewModel.selectedItems)

    // The events feed two pipelines: one used directly, one shared so that the last value is replayed.
    val triggerFlow = df7(n3.g(EventTriggerFlow(events)), TriggerFlowBlock(2, null))
    // Sharing stops five seconds after the last subscriber leaves, and the replayed value never
    // expires.
    val sharedTriggerFlow = df7(
        n3.g(SharedEventTriggerFlow(events)).shareIn(
            viewModel.viewModelScope,
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            1
        ),
        SharedTriggerFlowBlock(2, null)
    )

    val ratingFlow = n3.q(triggerFlow, RatingPageTransform(null, sharedTriggerFlow, viewModel, userId))

    // Collectors see RatingListState.initial until the first mapped value arrives.
    viewModel.ratingState =
        RatingStateMapFlow(ratingFlow).stateIn(
            viewModel.viewModelScope,
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            RatingListState.initial
        )
}
