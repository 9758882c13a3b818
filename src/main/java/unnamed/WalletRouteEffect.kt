package unnamed

import com.ralverex.popchillapp.data.models.wallet.ActivityUiModel

/**
 * Publishes whether the wallet finished refreshing with no activities
 * other than the header.
 */
fun WalletRouteEffect(
    activities: LazyPagingItems<ActivityUiModel>,
    viewModel: WalletViewModel
): suspend CoroutineScope.() -> Unit = {
    val isHeaderOnly =
        activities.itemCount == 1 && activities.peek(0) is ActivityUiModel.Header

    val refreshCompleted = (activities.itemCount == 0 || isHeaderOnly) &&
            activities.loadState.refresh is LoadStateHolder.NotLoading
    viewModel.isWalletEmpty.updateState(null, refreshCompleted)
}
