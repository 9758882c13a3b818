/*
 * For each collected load-state emission of the fragment's paging adapter, updates a loading row.
 * The progress indicator follows the refresh state, the empty text shows only when nothing more
 * can load, and refresh errors are reported.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.paging.LoadState
import kotlinx.coroutines.CoroutineScope
import com.ralverex.popchillapp.ui.user.views.UserFollowersAndFollowingFragment
import retrofit2.HttpException

class UserListBindingJob(
    private val bindingHolder: LoadingItemViewHolder,
    private val fragment: UserFollowersAndFollowingFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapter.loadStateFlow.collect { loadStates ->
            val refreshState = loadStates.refresh
            bindingHolder.progressIndicator.isVisible = refreshState is LoadState.Loading
            // The empty text needs all three conditions: refresh has finished, append has reached
            // its end, and the adapter holds no items.
            bindingHolder.emptyText.isVisible = refreshState is LoadState.NotLoading
                    && loadStates.append.endOfPaginationReached
                    && fragment.adapter.itemCount < 1

            // Handle error
            if (refreshState is LoadState.Error) {
                // An HTTP error is mapped to an error kind and shown with its status code, for
                // example "HTTP 404"; any other error is only logged.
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
