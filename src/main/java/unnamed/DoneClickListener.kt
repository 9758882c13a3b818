package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.data.models.Block
import com.ralverex.popchillapp.ui.listing.views.SelectDefectFragment

/**
 * The defect sheet's done: the listing's saved blocks take the sheet's picks (a block is picked
 * when the sheet picked its id) and the sheet closes.
 */
class DoneClickListener(
    private val fragment: SelectDefectFragment,
    private val savedBlocks: List<Block>,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val picked = fragment.selectionViewModel.blocks.value.orEmpty().map { it.id }.toSet()
        fragment.defectViewModel.selectedBlocks.value = savedBlocks.map { it.copy(isSelected = it.id in picked) }
        fragment.findNavController().navigateUp()
    }
}
