/*
 * Toggles the selection of one group in a RecyclerView2 adapter. It flips the flag in
 * selectionStates and redraws that group's row with the selection payload. It then either
 * refreshes the whole list or, when keepExpansionStateOnSelectionChange is set, inserts or removes
 * only that group's child rows.
 */
package unnamed

import android.util.SparseBooleanArray
import android.view.View

class SelectionClickListener(
	@JvmField val adapter: RecyclerView2,
	@JvmField val position: Int
) : View.OnClickListener {

	override fun onClick(view: View) {
		val adapter = this.adapter
		val selectionStates: SparseBooleanArray = adapter.selectionStates
		val position = this.position
		val wasSelected = adapter.isSelected(position)
		val keepExpansionStateOnSelectionChange = adapter.keepExpansionStateOnSelectionChange
		val payload = RecyclerView2.selectionPayload
		if (wasSelected) {
			val totalCount = adapter.getGroupCount()
			// Positions outside 0 until the group count are reported and ignored.
			if (position < 0 || totalCount <= position) {
				IndexChecks.reportOutOfRange(position, totalCount, " must in 0 until ")
				return
			}
			if (adapter.isSelected(position)) {
				// Read before the flag is cleared; a null value skips the range removal.
				val previousSection: Number? = adapter.getChildStart(position, 0)
				selectionStates.put(position, false)

				adapter.getFlatPosition(position)

				adapter.notifyItemChanged(adapter.getFlatPosition(position), payload)
				if (!keepExpansionStateOnSelectionChange) {
					adapter.notifyDataSetChanged()
					return
				}
				if (previousSection != null) {
					// Removes as many rows as getChildCount reports for this group.
					adapter.notifyItemRangeRemoved(previousSection.toInt(), adapter.getChildCount(position))
					return
				}
			}
		} else {
			val totalCount = adapter.getGroupCount()
			if (position < 0 || totalCount <= position) {
				IndexChecks.reportOutOfRange(position, totalCount, " must in 0 until ")
				return
			}
			if (!adapter.isSelected(position)) {
				selectionStates.put(position, true)

				adapter.getFlatPosition(position)

				adapter.notifyItemChanged(adapter.getFlatPosition(position), payload)
				if (keepExpansionStateOnSelectionChange) {
					// Read after the flag is set; a null value leaves only the row change
					// notified.
					val insertionIndex: Number? = adapter.getChildStart(position, 0)
					if (insertionIndex != null) {
						adapter.notifyItemRangeInserted(insertionIndex.toInt(), adapter.getChildCount(position))
						return
					}
				} else {
					adapter.notifyDataSetChanged()
				}
			}
		}
	}
}
