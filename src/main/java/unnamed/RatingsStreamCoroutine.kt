package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.ralverex.popchillapp.ui.user.views.UserRatingFragment
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

suspend fun collectRatingsStream(fragment: UserRatingFragment, userId: Long) {
    val viewModel = fragment.viewModel
    // (The event pipeline of the first text, its rating repository, page transform and list state,
    // stands in RatingsStreamCoroutine.2.kt: those have no file. The state is the seller's paged
    // ratings.) Collectors see an empty list until the first page arrives.
    viewModel.ratingState =
        SellerRatingViewModel.collectSellerRatingStream(viewModel, userId).stateIn(
            viewModel.viewModelScope,
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            PagingData.empty()
        )

    viewModel.selectedItems.add(true)
    viewModel.starFilters.value = viewModel.selectedItems.map { it as Boolean }
}
