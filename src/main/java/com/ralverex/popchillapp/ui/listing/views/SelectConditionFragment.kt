/*
 * Shows a bottom sheet for choosing an item's condition. The layout binds straight to the
 * activity-scoped ListProductViewModel, so it shows the shared listing state. Each adapter click
 * forwards its event to that view model right away. Closing and applying both just pop the sheet.
 */
package com.ralverex.popchillapp.ui.listing.views

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralverex.popchillapp.databinding.FragmentListingSelectConditionBinding
import unnamed.ConditionAdapter2
import unnamed.ListProductViewModel
import unnamed.ViewBindingBottomSheetFragment

class SelectConditionFragment : ViewBindingBottomSheetFragment<FragmentListingSelectConditionBinding>(
    FragmentListingSelectConditionBinding::inflate
) {

    private val navArgs by navArgs<SelectConditionFragmentArgs>()
    private val listingViewModel by activityViewModels<ListProductViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            lifecycleOwner = viewLifecycleOwner
            // The `this@` label is needed because inside `apply` the binding's own
            // `listingViewModel` property hides the fragment's property.
            listingViewModel = this@SelectConditionFragment.listingViewModel
            headerTitle = navArgs.headerTitle
            header.handle.isVisible = false
            header.closeButton.setOnClickListener { _ ->
                findNavController().navigateUp()
            }
            // Does the same as close, because each selection has already been sent to the view
            // model when it was clicked.
            applyButton.setOnClickListener { _ ->
                findNavController().navigateUp()
            }

            conditionsRecycler.apply {
                adapter = ConditionAdapter2(
                    ConditionAdapter2.ConditionClickListener { listingEvent ->
                        this@SelectConditionFragment.listingViewModel.processListingEvent(listingEvent)
                    }
                )
                // Lets RecyclerView skip re-measuring itself when the adapter's contents change.
                setHasFixedSize(true)
            }
        }
    }
}
