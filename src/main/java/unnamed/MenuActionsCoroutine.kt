/*
 * While the fragment's view is at least STARTED, collects deleteFlow. Each true value reloads the
 * products for the current status filter and passes a success message to notifier.e.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralverex.popchillapp.ui.main.my.MyProductsFragment

suspend fun observeMenuActions(
    fragment: MyProductsFragment,
    deleteFlow: StateFlowHolder,
    notifier: twh
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        deleteFlow.flow.collect {
            if (it){
                fragment.viewModel.reload(fragment.statusFilter)
                notifier.e(false, "product deleted successfully")
            }
        }
    }
}
