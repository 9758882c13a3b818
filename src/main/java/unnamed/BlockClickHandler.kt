package unnamed

import com.ralverex.popchillapp.data.models.Block
import com.ralverex.popchillapp.ui.listing.views.SelectDefectFragment

/**
 * A tap on a block of the defect sheet: flips its pick, adds it to or drops it from the sheet's
 * picked blocks and redraws the list.
 */
class BlockClickHandler(private val fragment: SelectDefectFragment, private val kind: Int) : (Block) -> Unit {
    override fun invoke(block: Block) {
        block.isSelected = !block.isSelected
        val picked = fragment.selectionViewModel.blocks
        picked.value = if (block.isSelected) picked.value.orEmpty() + block else picked.value.orEmpty() - block
        fragment.binding?.recyclerView?.adapter?.notifyDataSetChanged()
    }
}
