package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Schedules a delayed update once the list gets children and resets the flag when it empties.
 */
class ChildAttachScrollListener(
    private val holder: NotificationViewModel
) : RecyclerView.OnChildAttachStateChangeListener {
    /**
     * Schedules only on the first attach while unscheduled, so later attaches add no extra
     * updates.
     */
    override fun onChildViewAttachedToWindow(view: View) {
        if (!holder.isScheduled) {
            if (holder.recyclerView.childCount > 0) {
                holder.isScheduled = true
                holder.scheduleUpdate(300)
            }
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        if (holder.isScheduled) {
            // Clears the flag once one child or fewer remains, so a later attach can schedule
            // again.
            if (holder.recyclerView.childCount <= 1) {
                holder.isScheduled = false
            }
        }
    }
}
