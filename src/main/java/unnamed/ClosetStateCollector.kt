/*
 * Collects the search adapter's paging load states and reflects each one on the profile screen: a
 * loading indicator while refresh is loading, an empty view once refresh is done, appending has
 * reached its end and the adapter holds no items, and error feedback when refresh failed.
 */
package unnamed

import android.view.View
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.user.VerificationType
import com.ralverex.popchillapp.ui.user.views.UserProfileFragment
import kotlinx.coroutines.flow.collectLatest
import retrofit2.HttpException

internal suspend fun UserProfileFragment.collectClosetState() {
    searchAdapter.loadStates.collectLatest { state ->
        // Show the loading indicator while refreshing
        try {
            (binding as ProfileLayout).contentBinding.loadingIndicator.visibility =
                if (state.refresh is AbstractPagingLoadState.Loading) View.VISIBLE else View.GONE
        } catch (e: NullPointerException) {
            // Only a null pointer from the binding is caught here; the fallback applies the same
            // Loading rule and does nothing when the fragment has no view.
            e.printStackTrace()
            // Binding unavailable: look the indicator up on the fragment's view
            val progressBar = view?.findViewById<CircularProgressIndicator>(R.id.loading_indicator)
            progressBar?.visibility = if (state.refresh is AbstractPagingLoadState.Loading) View.VISIBLE else View.GONE
        }

        // Show empty view if nothing loaded
        val isEmpty = state.refresh is AbstractPagingLoadState.NotLoading &&
                state.append.endOfPaginationReached &&
                searchAdapter.itemCount < 1
        (binding as ProfileLayout).contentBinding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE

        viewModel.configLiveData.value?.showInviteRewards

        // Error handling
        (state.refresh as? AbstractPagingLoadState.Error)?.error?.let { error ->
            if (error is HttpException) {
                // A 401 opens the verification dialog with REFRESH_FAILED and keeps it in
                // loadingDialog; other HTTP codes get a snackbar, and non-HTTP errors show nothing
                // here.
                if (error.code() == 401) {
                    loadingDialog = verificationDialog(this, VerificationType.REFRESH_FAILED)
                    loadingDialog?.show()
                } else {
                    SnackbarHelper.show(
                        view = (binding as ProfileLayout).rootView,
                        message = getString(R.string.item_error, error.localizedMessage)
                    )
                }
            }
        }
    }
}
