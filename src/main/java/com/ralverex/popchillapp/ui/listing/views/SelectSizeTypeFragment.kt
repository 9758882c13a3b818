/*
 * Lists size types for a listing, stores the tapped one in the activity-scoped
 * ListProductViewModel and returns to the previous screen at once. Since there is no confirm step,
 * the bottom bar keeps only Cancel, and the selectedSize observer passes values to a handler that
 * does nothing.
 */
package com.ralverex.popchillapp.ui.listing.views

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.ralverex.popchillapp.databinding.FragmentListingSelectSizeTypeBinding
import unnamed.BaseBindingFragment
import unnamed.ProductSizeAdapter
import unnamed.ListProductViewModel
import com.ralverex.popchillapp.data.models.product.Size

class SelectSizeTypeFragment :
    BaseBindingFragment<FragmentListingSelectSizeTypeBinding>(FragmentListingSelectSizeTypeBinding::inflate) {
    private val sharedViewModel: ListProductViewModel by activityViewModels()
    private val args: SelectSizeTypeFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.selectedSize.observe(viewLifecycleOwner) {
            handleInputChange(it)
        }
        // Each tap both saves the choice and pops this screen, so a single tap completes the step,
        // while Cancel leaves without writing anything.
        val adapter = ProductSizeAdapter(ProductSizeAdapter.SizeClickHandler { selectedSize ->
            sharedViewModel.setSelectedSizeType(selectedSize)
            Navigation.findNavController(requireView()).navigateUp()
        })

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = sharedViewModel
            headerTitle = args.headerTitle
            // Hidden rather than disabled, because picking a row already closes the screen.
            bottomBar.nextButton.visibility = View.GONE
            bottomBar.cancelButton.setOnClickListener {
                Navigation.findNavController(requireView()).navigateUp()
            }

            recyclerView.adapter = adapter
        }
    }

    private fun handleInputChange(selectedSize: Size?) {
        // Nothing to update: the next button is hidden on this screen
    }
}
