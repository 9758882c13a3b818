/*
 * When invoked, reads the visible range from the list's linear layout manager and passes the first
 * and last visible positions to the viewed listener, if one is set.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager

class NotificationViewedCheck(private val view: NotificationListView) : Function0<Unit> {

    override fun invoke() {
        // A null manager skips the callback. A manager that is not a LinearLayoutManager makes
        // this cast throw ClassCastException.
        val layoutManager = view.recyclerView.layoutManager as LinearLayoutManager?
        if (layoutManager != null) {
            // Either position is RecyclerView.NO_POSITION (-1) when no item is visible.
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemLeftPos = layoutManager.findLastVisibleItemPosition()
            view.onNotificationViewedDetectedListener?.invoke(firstVisibleItemPosition, lastVisibleItemLeftPos)
        }
    }
}
