package unnamed

import androidx.core.view.isVisible
import com.ralverex.popchillapp.ui.user.views.UserFollowersAndFollowingFragment
import retrofit2.HttpException

class UserListBindingJob(
    private val bindingHolder: LoadingItemViewHolder,
    private val fragment: UserFollowersAndFollowingFragment
) {
    /**
     * Visibility is recomputed on every load-state emission from the adapter.
     */
    suspend fun run() {
        FlowCollectors.collect(fragment.adapter.loadStateFlow) { loadStates ->
            val refreshState = loadStates.refresh
            bindingHolder.progressIndicator.isVisible = refreshState is LoadStateHolder.Loading
            // The empty text appears only after refresh finished, append reached the end and the
            // adapter holds no items.
            bindingHolder.emptyText.isVisible = refreshState is LoadStateHolder.NotLoading
                    && loadStates.append.endOfPaginationReached
                    && fragment.adapter.itemCount < 1

            // Handle error
            if (refreshState is LoadStateHolder.Error) {
                // HTTP failures reach the view model with their status code; any other error is
                // only logged.
                when (val error = refreshState.error) {
                    is HttpException -> {
                        val errorKind = error.toErrorKind()
                        fragment.viewModel.showError(errorKind, "HTTP ${error.code()}")
                    }

                    else -> {
                        AppLogger.d(error.toString())
                    }
                }
            }
        }
    }
}
