/*
 * Feeds each non-null value of the view model's state flow to headerAdapter. collectLatest cancels
 * a pending submitData when newer data arrives.
 */
package unnamed

import com.ralverex.popchillapp.ui.user.views.UserProfileFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun UserProfileFragment.collectProfileState() {
    viewModel.stateFlow.collectLatest { pagingData ->
        if (pagingData != null) {
            headerAdapter.submitData(pagingData)
        }
    }
    error("SharedFlow never completes, this call should never return.")
}
