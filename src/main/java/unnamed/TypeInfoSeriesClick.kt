package unnamed

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import com.ralverex.popchillapp.data.models.Style
import com.ralverex.popchillapp.ui.entry.profile.views.SelectStylesFragment

/**
 * Shows the styles to pick in the style step's list and enables its button once enough are
 * picked. The picked flag changes inside the same Style objects, so the list is redrawn whole.
 */
class TypeInfoSeriesClick(val fragment: SelectStylesFragment, val viewModel: StylePickerViewModel) : Observer<List<Style>> {
    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(value: List<Style>) {
        val adapter = fragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.ralverex.popchillapp.R.id.styleRecycler).adapter as? StyleListAdapter
        adapter?.submitList(value) { adapter.notifyDataSetChanged() }
        val required = viewModel.selectedIndex.value ?: 1
        viewModel.loadState.value = if (value.count { it.isSelected } >= required) ButtonState.DEFAULT else ButtonState.DISABLED
    }
}
