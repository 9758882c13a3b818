/*
 * Pages and plays video for a ScoredProductsFragment's list. Each scroll step may show a footer or
 * request more items, and the visible video is played after every step and when scrolling stops.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.ui.productlist.views.ScoredProductsFragment

class ProductScrollListener(val layoutManager: LinearLayoutManager, val fragment: ScoredProductsFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.playVisibleVideo()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        val totalItemCount = fragment.adapter.currentList.size


        // With 20 items, position 19 must be visible; a null isLoading blocks the footer.
        if (lastVisibleItem >= totalItemCount - 1 && totalItemCount > 0 && fragment.viewModel.isLoading.value == false) {
            // Show footer
            if (!fragment.adapter.showFooter) {
                fragment.adapter.showFooter = true
                fragment.adapter.notifyDataSetChanged()
            }
        }

        // Triggers one item earlier than the footer, at position 18 of 20, and repeats on every
        // scroll event while hasMore stays true.
        if (lastVisibleItem >= totalItemCount - 2 && totalItemCount > 0 && fragment.viewModel.hasMore.value == true) {
            // Load more data
            fragment.viewModel.loadMore(true, null)
        }

        fragment.playVisibleVideo()
    }

}
