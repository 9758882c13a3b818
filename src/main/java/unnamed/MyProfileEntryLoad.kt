package unnamed

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.update
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Loads my profile into the entry, or clears it when signed out. The refresh flag ends whatever
 * the outcome; a failure goes to the error handler. [onLoaded] runs last.
 */
suspend fun loadProfileEntry(viewModel: RecentlyViewedViewModel, onLoaded: (() -> Unit)?) {
    val repository = viewModel.accountRepository
    if (!repository.localStore.isLoggedIn()) {
        viewModel.uiState.update { it.copy(profile = null, isFetchingRefresh = false) }
    } else {
        when (val result = repository.getUserProfileFromApi(repository.localStore.getUserId())) {
            is ApiOutcome.Success -> viewModel.uiState.update { it.copy(profile = result.data, isFetchingRefresh = false) }
            is ApiOutcome.Failure -> {
                viewModel.handleError(result.error, result.message)
                viewModel.uiState.update { it.copy(isFetchingRefresh = false) }
            }
        }
    }
    onLoaded?.invoke()
}

/** Reloads the entry on every event of the account repository, until cancelled. */
suspend fun observeAccountState(viewModel: RecentlyViewedViewModel) {
    viewModel.accountRepository.eventFlow.collect { viewModel.reload(false, null) }
}

/** Marks recently viewed products saved or unsaved as the app's save events arrive, until cancelled. */
suspend fun observeSavedProducts(viewModel: RecentlyViewedViewModel) {
    val subscriber = SavedProductSubscriber(viewModel)
    EventBus.getDefault().register(subscriber)
    try {
        awaitCancellation()
    } finally {
        EventBus.getDefault().unregister(subscriber)
    }
}

class SavedProductSubscriber(private val viewModel: RecentlyViewedViewModel) {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent2) {
        when (event.type) {
            MessageEventType.EVENT_PRODUCT_SAVE -> viewModel.setSavedState(event.longValue, true)
            MessageEventType.EVENT_PRODUCT_UNSAVE -> viewModel.setSavedState(event.longValue, false)
            else -> Unit
        }
    }
}
