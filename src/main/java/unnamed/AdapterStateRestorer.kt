/*
 * Lets a paging adapter restore its saved scroll state once a real refresh has completed, then
 * unhooks itself. Instances act as load-state listeners on the adapter's differ: the first
 * emission is skipped, and a later one whose source refresh is NotLoading switches a PREVENT
 * policy to ALLOW and removes this listener.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy.ALLOW
import androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy.PREVENT

class AdapterStateRestorer(val adapter: PagingListAdapter<Any, RecyclerView.ViewHolder>) :
    (CombinedLoadStates) -> Unit {
    var firstEmission = true

    override fun invoke(loadStates: CombinedLoadStates) {
        if (firstEmission) {
            firstEmission = false
        } else if (loadStates.source.refresh is LoadState.NotLoading) {
            adapter.apply {
                // Left unchanged when restoration already happened or the policy is not PREVENT.
                if (stateRestorationPolicy == PREVENT && !stateRestored) {
                    stateRestorationPolicy = ALLOW
                }
                val listeners = differ.loadStateListeners
                listeners.remove(this@AdapterStateRestorer)
                // With no listeners left, detach the differ's own listener as well.
                if (listeners.isEmpty()) {
                    val listener = differ.internalListener.get()
                    if (listener != null) {
                        differ.presenter.loadStateTracker.listeners.remove(listener)
                    }
                }
            }
        }
    }
}
