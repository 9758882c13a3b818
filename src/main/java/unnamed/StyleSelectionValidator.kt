package unnamed

import androidx.lifecycle.Observer
import com.ralverex.popchillapp.ui.entry.profile.views.SelectStylesFragment

/** Enables the style step's button once at least [StylePickerViewModel.selectedIndex] styles are picked. */
class StyleSelectionValidator(val viewModel: StylePickerViewModel, val fragment: SelectStylesFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        val picked = viewModel.styles.value?.count { it.isSelected } ?: return
        viewModel.loadState.value = if (picked >= value) ButtonState.DEFAULT else ButtonState.DISABLED
    }
}
