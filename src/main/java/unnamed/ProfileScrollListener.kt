/*
 * Updates the profile fragment's isAtTop flag each time the list stops scrolling.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.ui.user.views.UserProfileFragment

class ProfileScrollListener(
    val binding: ProfileBinding,
    val fragment: UserProfileFragment
) : RecyclerView.OnScrollListener() {
    /**
     * Runs only on idle, so isAtTop keeps its last value during a scroll; with a non-grid layout
     * manager it is never updated.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (binding.recyclerView.layoutManager is GridLayoutManager) {
                val firstVisiblePos =
                    (binding.recyclerView.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()
                // A result of -1, meaning no item is fully visible, counts as not at top.
                fragment.isAtTop = firstVisiblePos == 0
            }
        }
    }
}
