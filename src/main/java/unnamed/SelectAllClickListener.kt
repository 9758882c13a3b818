package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.listing.views.SelectDefectFragment

/** The defect sheet's select-all: every block of the list is picked. */
class SelectAllClickListener(private val fragment: SelectDefectFragment, private val adapter: BlockListAdapter) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val blocks = adapter.currentList
        blocks.forEach { it.isSelected = true }
        fragment.selectionViewModel.blocks.value = blocks.toList()
        adapter.notifyDataSetChanged()
    }
}
