package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Reloads the order the details page [binding] shows when the page is pulled down. */
class RefreshListener(val binding: ActionScreenBase) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val orderNo = binding.timestamp ?: return
        binding.currentState?.getOrderDetails(orderNo, binding.loadingFlag ?: true)
    }
}
