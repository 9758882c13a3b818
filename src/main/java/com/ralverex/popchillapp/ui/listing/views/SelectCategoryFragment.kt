/*
 * Shows a bottom sheet for choosing a listing category, where each level of categories can open a
 * deeper copy of the same sheet. The activity-scoped ListProductViewModel supplies the categories
 * and receives the final choice. The fragment-scoped CategoryViewModel holds this sheet's own list
 * and signals when to drill down. A pick sends an override event to the shared view model and
 * closes the sheet.
 */
package com.ralverex.popchillapp.ui.listing.views

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralverex.popchillapp.data.models.Category
import com.ralverex.popchillapp.databinding.FragmentListingSelectCategoryBinding
import unnamed.CategoryAdapter
import unnamed.CategoryViewModel
import unnamed.ListProductEvent
import unnamed.ListProductViewModel
import unnamed.SelectCategoryFragmentArgs
import unnamed.ViewBindingBottomSheetFragment

class SelectCategoryFragment : ViewBindingBottomSheetFragment<FragmentListingSelectCategoryBinding>(
    FragmentListingSelectCategoryBinding::inflate
) {

    private val navArgs by navArgs<SelectCategoryFragmentArgs>()
    private val listingViewModel by activityViewModels<ListProductViewModel>()
    private val selectCategoryViewModel by viewModels<CategoryViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes a snapshot copy of the shared categories, or null if that LiveData has no value
        // yet.
        selectCategoryViewModel.submitCategories(
            listingViewModel.categories.value?.toList()
        )
        // Observing with viewLifecycleOwner drops emissions once the view is gone. Each emission
        // pushes a new copy of this destination, with the emitted value minus its first element as
        // the argument.
        selectCategoryViewModel.layerLiveData.observe(viewLifecycleOwner) {
            findNavController().navigate(
                SelectCategoryFragmentDirections.actionSelectCategoryFragmentSelf(
                    it.drop(1)
                )
            )
        }
        // The binding is expected to be non-null between view creation and destruction, so `!!`
        // throws if it is used outside that window.
        binding!!.apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            lifecycleOwner = viewLifecycleOwner
            categoryViewModel = selectCategoryViewModel
            headerTitle = navArgs.headerTitle
            header.handle.isVisible = false
            header.closeButton.setOnClickListener { _ ->
                findNavController().navigateUp()
            }
            categoriesRecycler.adapter = CategoryAdapter(CategoryAdapter.CategoryClickHandler { category ->
                listingViewModel.processListingEvent(
                    ListProductEvent.OverrideCategory(
                        Category.fromDisplay(category)
                    )
                )
                // Pops only this one sheet, so any parent copies pushed by the drill-down stay on
                // the back stack.
                findNavController().navigateUp()
            })
        }
    }
}
