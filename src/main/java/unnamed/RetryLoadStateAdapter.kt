/*
 * Shows a paged list's load state as an extra header or footer row. LoadStateAdapter decides when
 * the row exists, this adapter inflates item_load_state for it, and the holder switches between a
 * spinner, an error text and a retry button. The retry button calls the given callback, and the
 * callback's return value is ignored.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R

/**
 * The row shown above or below a paged list for its load state: a spinner while loading, the
 * error and a retry button after a failure.
 */
class RetryLoadStateAdapter(private val onRetry: () -> Any?) :
    LoadStateAdapter<RetryLoadStateAdapter.LoadStateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_load_state, parent, false)
        return LoadStateViewHolder(view, onRetry)
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    /**
     * The retry listener is set once in init rather than on each bind, because the callback is the
     * same for every state.
     */
    class LoadStateViewHolder(view: View, onRetry: () -> Any?) : RecyclerView.ViewHolder(view) {
        private val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
        private val errorMsg: TextView = view.findViewById(R.id.error_msg)
        private val retryButton: Button = view.findViewById(R.id.retry_button)

        init {
            retryButton.setOnClickListener { onRetry() }
        }

        /**
         * Visibility is recomputed on every bind, so a reused row never keeps a stale spinner or
         * error. The message is set only on Error. A later non-error state keeps the old text but
         * hides it.
         */
        fun bind(loadState: LoadState) {
            if (loadState is LoadState.Error) {
                // A null localizedMessage leaves the text empty.
                errorMsg.text = loadState.error.localizedMessage
            }
            progressBar.isVisible = loadState is LoadState.Loading
            errorMsg.isVisible = loadState is LoadState.Error
            retryButton.isVisible = loadState is LoadState.Error
        }
    }
}
