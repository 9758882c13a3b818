/*
 * Mirrors each paging load state of the closet product list onto the screen for as long as the
 * calling coroutine runs: the loading indicator tracks refresh, the empty view tracks a finished
 * empty load, and a failed refresh shows a dialog or a snackbar. collectLatest drops the work for
 * an older state once a newer one arrives.
 */
package unnamed

import androidx.core.view.isVisible
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.ralverex.popchillapp.data.models.user.VerificationType
import com.ralverex.popchillapp.ui.main.my.MyProfileFragment
import kotlinx.coroutines.flow.collectLatest
import retrofit2.HttpException

/**
 * Collects the product adapter's load states and updates the loading indicator,
 * the empty closet view and the error messages.
 */
suspend fun MyProfileFragment.observeClosetState() {

    productAdapter.loadStateFlow.collectLatest { loadState ->
        try {
            // On a NullPointerException from the binding, the trace is printed and the indicator
            // is looked up on the fragment's view instead; with no view, nothing changes.
            binding.content.loading.isVisible =
                loadState.refresh is AbstractPagingLoadState.Loading
        } catch (e: NullPointerException) {
            e.printStackTrace()
            view?.findViewById<CircularProgressIndicator>(R.id.swipe_refresh)?.isVisible =
                loadState.refresh is AbstractPagingLoadState.Loading
        }

        val isEmpty = loadState.refresh is AbstractPagingLoadState.NotLoading &&
            loadState.append.endOfPaginationReached && productAdapter.itemCount < 1

        binding.content.closetEmptyView.isVisible =
            isEmpty

        val mp = viewModel.profile.value
        mp?.showInviteRewards

        if (loadState.refresh is AbstractPagingLoadState.Error) {
            val e = (loadState.refresh as AbstractPagingLoadState.Error).error
            if (e is HttpException) {
                // A 401 opens the verification dialog and keeps it in loadingDialog; other HTTP
                // codes show a message built from the error text.
                if (e.code() == 401) {
                    loadingDialog = BrowserLauncher.createVerificationDialog(
                        this,
                        VerificationType.REFRESH_FAILED
                    ).apply {
                        show()
                    }
                } else {
                    SnackbarHelper.showSnackbar(binding.root,
                        getString(R.string.must_be_logged_into_continue, e.localizedMessage))
                }
            } else {
                SnackbarHelper.showSnackbar(binding.root, getString(R.string.no_cached_drink_products))
            }
        }
    }
}
