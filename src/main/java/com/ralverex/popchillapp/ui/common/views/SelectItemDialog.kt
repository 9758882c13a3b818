/*
 * Shows a bottom sheet where the user picks one of the items passed in navigation arguments, with
 * a confirm button below. On view creation it copies the items and finds the preselected one. It
 * then submits the items to a SelectItemAdapter, whose click listener is built from this dialog
 * and the RecyclerView. Last, it sets the confirm button's state by whether anything was
 * preselected. Helper objects given this dialog can read or change its public fields.
 */
package com.ralverex.popchillapp.ui.common.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.SelectedItem
import com.ralverex.popchillapp.databinding.FragmentSelectItemDialogBinding
import unnamed.ButtonState
import unnamed.ButtonVariant
import unnamed.HeaderClickListener
import unnamed.SelectItemAdapter
import unnamed.SelectItemButtonListener
import unnamed.SelectItemDialogArgs
import unnamed.SelectItemUpdater
import unnamed.ViewBindingBottomSheetFragment
import unnamed.applyButtonState

class SelectItemDialog : ViewBindingBottomSheetFragment<FragmentSelectItemDialogBinding>(
    SelectItemDialogInflater
) {
    val navArgs by navArgs<SelectItemDialogArgs>()
    var selectedItems: List<SelectedItem>? = null
    /**
     * A value of -1 means no item is selected.
     */
    var selectedIndex: Int = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedItems = navArgs.data.toList()
        // The scan keeps the last flagged index. For items flagged false, true, true,
        // selectedIndex ends at 2. If no item is flagged, it keeps its prior value, which is -1 on
        // first creation.
        selectedItems?.forEachIndexed { index, item ->
            if (item.isSelected) selectedIndex = index
        }

        binding!!.apply {
            lifecycleOwner = viewLifecycleOwner
            title = navArgs.title
            topIncludedHeader.apply {
                milestone.isVisible = false
                dialogClose.setOnClickListener(HeaderClickListener(this@SelectItemDialog))
            }
            recyclerviewSelectItem.apply {
                setHasFixedSize(false)
                adapter = SelectItemAdapter(SelectItemAdapter.ItemClickListener(SelectItemUpdater(this@SelectItemDialog, this)))
                    .also { it.submitList(selectedItems) }
            }
            confirmSelection.apply {
                // The button state is set only here, so it starts DISABLED when nothing was
                // preselected.
                applyButtonState(
                    this,
                    if (selectedIndex != -1) ButtonState.DEFAULT else ButtonState.DISABLED,
                    getString(R.string.confirm_selection),
                    ButtonVariant.DEFAULT
                )
                setOnClickListener(SelectItemButtonListener(this@SelectItemDialog, 1))
            }
        }
    }

    object SelectItemDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectItemDialogBinding {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
            FragmentSelectItemDialogBinding.inflate(inflater, container, attachToRoot)
    }
}
