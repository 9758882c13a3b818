/*
 * A scroll listener that records on the fragment, each time scrolling stops, whether the grid's
 * first item is fully visible.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralverex.popchillapp.ui.main.my.MyProfileFragment

class ScrollToTopListener(
    private val binding: ProfileBinding,
    private val fragment: MyProfileFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the idle state is checked, so the flag does not change during drags or flings.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = binding.recyclerView.layoutManager
            // Any layout manager other than a grid leaves dataLoaded as it was.
            if (layoutManager is GridLayoutManager) {
                val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                fragment.dataLoaded = firstCompletelyVisibleItemPosition == 0
            }
        }
    }
}
