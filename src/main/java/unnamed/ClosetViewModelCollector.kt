/*
 * Feeds the profile fragment's closet paging data into its product adapter while the fragment's
 * view is at least STARTED. Collection is cancelled when the view stops and restarts each time it
 * returns to STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralverex.popchillapp.ui.main.my.MyProfileFragment
import kotlinx.coroutines.flow.collectLatest

class ClosetViewModelCollector(private val fragment: MyProfileFragment) {
    
    suspend fun collect() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // collectLatest cancels an unfinished submitData when newer paging data arrives, and
            // null emissions are skipped.
            fragment.viewModel.closetItems.collectLatest { pagingData ->
                pagingData?.let { fragment.productAdapter.submitData(it) }
            }
            // Reached only if closetItems completes, and then throws IllegalStateException.
            error("SharedFlow never completes, this call should never return.")
        }
    }
}
