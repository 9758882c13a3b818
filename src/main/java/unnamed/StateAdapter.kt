/*
 * Shows one row at position 0 while the LoadStateHolder is Loading or Error, and shows nothing for
 * other states or before the first update. updateState compares the old and new states to decide
 * whether to insert, remove or change that row, and only then stores the new state. Subclasses
 * create the row's view holder and bind it.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class StateAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    lateinit var state: LoadStateHolder
        private set

    fun updateState(newState: LoadStateHolder) {
        // An equal state returns early, so a repeated Loading sends no change.
        if (::state.isInitialized && state == newState) return
        val wasLoading = ::state.isInitialized && (state is LoadStateHolder.Loading || state is LoadStateHolder.Error)
        val isLoading = newState is LoadStateHolder.Loading || newState is LoadStateHolder.Error
        if (wasLoading && !isLoading) {
            notifyItemRemoved(0)
        } else if (isLoading && !wasLoading) {
            notifyItemInserted(0)
        } else if (wasLoading && isLoading) {
            notifyItemChanged(0)
        }
        state = newState
    }

    override fun getItemCount(): Int = if (::state.isInitialized && (state is LoadStateHolder.Loading || state is LoadStateHolder.Error)) 1 else 0

    override fun getItemViewType(position: Int): Int = 0

    override fun onBindViewHolder(holder: VH, position: Int) {
        bindState(holder, state)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return createStateViewHolder(parent, state) as VH
    }

    abstract fun bindState(holder: VH, state: LoadStateHolder)

    abstract fun createStateViewHolder(parent: ViewGroup, state: LoadStateHolder): BaseViewHolder
}
