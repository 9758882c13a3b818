/*
 * Lets a RecyclerView reorder items by long-press drag in all four directions and reports each
 * move to an ItemMoveListener. Holders of view type 1 get no movement flags, so they cannot be
 * dragged.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper

class ItemMoveCallback(
    moveListener: ItemMoveListener
) : ItemTouchHelper.Callback() {
    val moveListener: ItemMoveListener = moveListener

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Items of view type 1 cannot be dragged
        return if (viewHolder.itemViewType == 1) {
            0
        } else {
            // The swipe flags are 0, so no holder can be swiped and onSwiped is never reached
            // through a swipe.
            makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                        ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                0
            )
        }
    }

    override fun isLongPressDragEnabled(): Boolean = true

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        moveListener.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        // Returning true makes ItemTouchHelper treat every move as accepted, whatever the listener
        // did with it.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Not used for drag and drop
    }
}
