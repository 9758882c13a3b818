package unnamed

import androidx.lifecycle.Observer
import com.ralverex.popchillapp.data.models.Block
import com.ralverex.popchillapp.ui.listing.views.SelectDefectFragment

/** The defect sheet's picked blocks: with any picked its next button is enabled. */
class BlockSelectionHandler(
    private val kind: Int,
    private val fragment: SelectDefectFragment,
    private val viewModel: BlocksViewModel,
) : Observer<List<Block>> {
    override fun onChanged(value: List<Block>) {
        viewModel.modeState.value = if (value.isEmpty()) ButtonState.DISABLED else ButtonState.DEFAULT
    }
}
