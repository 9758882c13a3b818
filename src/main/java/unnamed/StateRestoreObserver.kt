/*
 * Adapter data observer that switches the adapter's state-restoration policy from PREVENT to ALLOW
 * on an insertion, unless keepStatePrevented is set. This lets the RecyclerView restore saved
 * state once items exist.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class StateRestoreObserver(
    val adapter: RestorableListAdapter<Any, RecyclerView.ViewHolder>
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        with(adapter) {
            // 첫 데이터가 들어온 시점에 한번만실행
            if (stateRestorationPolicy == RecyclerView.Adapter.StateRestorationPolicy.PREVENT && !keepStatePrevented) {
                stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW
            }
            // Unregistering happens whether or not the policy changed, so later insertions never
            // reach this observer.
            unregisterAdapterDataObserver(this@StateRestoreObserver)
        }
        super.onItemRangeInserted(positionStart, itemCount)
    }
}
