/*
 * Turns the paging library's load state into a header or footer row. LoadStateAdapter supplies the
 * current LoadState, onCreateViewHolder inflates the row, and onBindViewHolder shows the spinner
 * or the retry button to match, wiring the button to the retry callback passed in.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R

/** The row above or below a paged product list: a spinner while a page loads, a retry button when it failed. */
class ProductLoadStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<ProductLoadStateAdapter.LoadStateViewHolder>() {

    class LoadStateViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_product_load_state, parent, false)
    ) {
        val progress: ProgressBar = itemView.findViewById(R.id.load_state_progress)
        val retryButton: Button = itemView.findViewById(R.id.load_state_retry)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) = LoadStateViewHolder(parent)

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.progress.isVisible = loadState is LoadState.Loading
        holder.retryButton.isVisible = loadState is LoadState.Error
        // NotLoading hides both views. The listener is set again on every bind, and each click
        // calls the same retry lambda.
        holder.retryButton.setOnClickListener { retry() }
    }
}
