/*
 * While the home fragment's view is at least STARTED, this collects its view model's event flow
 * and launches HomeObserverJob in the shared view model's scope for each event, pausing on
 * STOPPED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun HomeSetupJob(fragment: HomeFragment) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.viewModel.eventFlow.collectLatest {
            val sharedViewModel = fragment.sharedViewModel
            // The job outlives collectLatest's cancellation because it belongs to
            // sharedViewModel's scope.
            sharedViewModel.viewModelScope.launch {
                HomeObserverJob(sharedViewModel)
            }
        }
        // This is reached only if the flow completes, and it then throws IllegalStateException.
        error("SharedFlow never completes, this call should never return.")
    }
}
