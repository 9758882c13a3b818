/*
 * Shows a bottom sheet listing product descriptions taken from navigation arguments. On view
 * creation it copies the argument's description list, binds the argument's title, hides the header
 * milestone, wires the header close button and hands the list to a DescriptionListAdapter in the
 * RecyclerView. The binding comes from the nested inflater object passed to the base class
 * constructor.
 */
package com.ralverex.popchillapp.ui.common.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.ralverex.popchillapp.data.models.product.Description
import com.ralverex.popchillapp.databinding.FragmentInfoDialogBinding
import unnamed.DescriptionListAdapter
import unnamed.DescriptionListDialogArgs
import unnamed.HeaderClickListener
import unnamed.ViewBindingBottomSheetFragment

class DescriptionListDialog : ViewBindingBottomSheetFragment<FragmentInfoDialogBinding>(
    DescriptionListDialogInflater
) {
    private val navArgs by navArgs<DescriptionListDialogArgs>()
    private var descriptions: List<Description>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        descriptions = navArgs.data.description

        // The !! throws NullPointerException if the base class has not set the binding by the time
        // onViewCreated runs.
        binding!!.apply {
            // Data binding then observes LiveData against the view's lifecycle rather than the
            // fragment's, which outlives the view.
            lifecycleOwner = viewLifecycleOwner
            title = navArgs.data.title
            topIncludedHeader.apply {
                milestone.isVisible = false
                dialogClose.setOnClickListener(HeaderClickListener(this@DescriptionListDialog))
            }
            recyclerviewDescription.apply {
                setHasFixedSize(false)
                adapter = DescriptionListAdapter(DescriptionListAdapter.DescriptionDiffCallback)
                    .also { it.submitList(descriptions) }
            }
        }
    }

    object DescriptionListDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentInfoDialogBinding {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
            FragmentInfoDialogBinding.inflate(inflater, container, attachToRoot)
    }
}
