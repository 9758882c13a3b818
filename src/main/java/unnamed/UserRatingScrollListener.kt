/*
 * Reports vertical scrolling of a RecyclerView to a callback and controls the rating fragment's
 * progress indicator from the scroll state. Any nonzero dy sends the Scrolling state. When the
 * list cannot move further down, the indicator stays visible for 1.2 seconds in a coroutine tied
 * to the fragment's view lifecycle. Otherwise the indicator is hidden immediately.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.ui.user.views.UserRatingFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserRatingScrollListener(private val onUserScroll : (ScrollByUserState.Scrolling) -> Unit, private val fragment : UserRatingFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if(dy != 0) onUserScroll(ScrollByUserState.Scrolling)

        val y = recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.top
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // A direction of 1 checks whether the list can scroll further down.
        val canScroll = recyclerView.canScrollVertically(1)

        if(!canScroll) {
            // Show the progress indicator briefly once the list reaches its end.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.binding.progressIndicator.visibility = View.VISIBLE
                delay(1200)
                fragment.binding.progressIndicator.visibility = View.GONE
            }

        }
        else {
            fragment.binding.progressIndicator.visibility = View.GONE
        }
    }


}
