/*
 * Shows a titled bottom sheet listing plain strings passed as navigation arguments. On view
 * creation it copies the argument array into a list, binds the title, hides the header milestone,
 * wires the header close button and submits the strings to a StringListAdapter. It reuses the
 * info-dialog layout, inflated by the nested object.
 */
package com.ralverex.popchillapp.ui.common.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.ralverex.popchillapp.databinding.FragmentInfoDialogBinding
import unnamed.HeaderClickListener
import unnamed.ItemListDialogArgs
import unnamed.StringListAdapter
import unnamed.ViewBindingBottomSheetFragment

class ItemListDialog : ViewBindingBottomSheetFragment<FragmentInfoDialogBinding>(
    ItemListDialogInflater
) {

    private val navArgs by navArgs<ItemListDialogArgs>()
    private var items: List<String>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null argument leaves items null, and that null is what the adapter receives.
        items = navArgs.data?.toList()

        binding!!.apply {
            lifecycleOwner = viewLifecycleOwner
            title = navArgs.title
            topIncludedHeader.apply {
                milestone.isVisible = false
                dialogClose.setOnClickListener(HeaderClickListener(this@ItemListDialog))
            }
            recyclerviewDescription.apply {
                // The RecyclerView re-measures itself when its content changes instead of keeping
                // a fixed size.
                setHasFixedSize(false)
                adapter = StringListAdapter(StringListAdapter.StringDiffCallback)
                    .also { it.submitList(items) }
            }
        }
    }

    object ItemListDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentInfoDialogBinding {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
            FragmentInfoDialogBinding.inflate(inflater, container, attachToRoot)
    }
}
