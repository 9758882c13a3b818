/*
 * Collects the header adapter's load states for as long as the caller keeps running, hiding one
 * profile view while the adapter is empty and showing it otherwise.
 */
package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.user.views.UserProfileFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun setUpViewModel(fragment: UserProfileFragment) {
    fragment.headerAdapter.loadStates.collectLatest { states ->
        val refresh = states.refresh
        val endOfPaginationReached = states.append.endOfPaginationReached
        if (refresh is AbstractPagingLoadState.NotLoading && endOfPaginationReached) {
            fragment.headerAdapter.getItemCount()
        }
        (fragment.binding as ProfileLayout).z.y.visibility =
            if (fragment.headerAdapter.getItemCount() < 1) View.GONE else View.VISIBLE
    }
}
