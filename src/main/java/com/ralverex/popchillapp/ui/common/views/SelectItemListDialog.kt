/*
 * Shows a bottom sheet listing strings from navigation arguments; taps on rows go to an
 * ItemSelectedListener built from this dialog. It replaces the default dialog with a
 * BottomSheetDialog that carries a show listener. On view creation it copies the strings, binds
 * the title, wires the header close button and submits the list to a SelectItemListAdapter, which
 * also receives the argument's selectData.
 */
package com.ralverex.popchillapp.ui.common.views

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralverex.popchillapp.databinding.FragmentInfoDialogBinding
import unnamed.BottomSheetShowListener
import unnamed.HeaderClickListener
import unnamed.ItemSelectedListener
import unnamed.SelectItemListAdapter
import unnamed.SelectItemListDialogArgs
import unnamed.ViewBindingBottomSheetFragment

class SelectItemListDialog : ViewBindingBottomSheetFragment<FragmentInfoDialogBinding>(
    SelectItemListDialogInflater
) {
    val navArgs by navArgs<SelectItemListDialogArgs>()
    private var items: List<String>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet uses this fragment's own theme, and BottomSheetShowListener runs each time the
        // dialog is shown.
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener(BottomSheetShowListener(this@SelectItemListDialog))
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null data argument leaves items null, which is what the adapter receives.
        items = navArgs.data?.toList()

        binding!!.apply {
            lifecycleOwner = viewLifecycleOwner
            title = navArgs.title
            topIncludedHeader.apply {
                milestone.isVisible = false
                dialogClose.setOnClickListener(HeaderClickListener(this@SelectItemListDialog))
            }
            recyclerviewDescription.apply {
                setHasFixedSize(false)
                adapter = SelectItemListAdapter(
                    navArgs.selectData,
                    SelectItemListAdapter.ItemClickListener(ItemSelectedListener(this@SelectItemListDialog, 2))
                ).also { it.submitList(items) }
            }
        }
    }

    object SelectItemListDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentInfoDialogBinding {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
            FragmentInfoDialogBinding.inflate(inflater, container, attachToRoot)
    }
}
