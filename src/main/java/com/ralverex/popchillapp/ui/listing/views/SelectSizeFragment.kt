/*
 * Shows a four-column grid of sizes for a product listing and stores the tapped size in the
 * activity-scoped ListProductViewModel, where later listing screens can read it. Next is switched
 * off during setup, and the selectedSize observer switches it on once a size exists. Next then
 * sets isCustom to false and moves on to style selection, while Cancel goes back one step.
 */
package com.ralverex.popchillapp.ui.listing.views

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.ralverex.popchillapp.databinding.FragmentListingSelectSizeBinding
import unnamed.BaseBindingFragment
import com.ralverex.popchillapp.data.models.product.Size
import unnamed.MixedItemAdapter2 as MixedItemAdapter
import unnamed.SizeSelectionListener as SizeItemClickListener
import unnamed.ListProductViewModel

class SelectSizeFragment :
    BaseBindingFragment<FragmentListingSelectSizeBinding>(FragmentListingSelectSizeBinding::inflate) {
    private val sharedViewModel: ListProductViewModel by activityViewModels()
    private val args: SelectSizeFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData calls this observer only once the view lifecycle has started, which is after
        // Next is disabled below, so a size kept in the shared model from an earlier visit turns
        // Next back on when the user returns.
        sharedViewModel.selectedSize.observe(viewLifecycleOwner) {
            handleInputChange(it)
        }

        // A tap only writes the shared selectedSize; the observer above reacts to that write, so
        // the listener never touches the button itself.
        val adapter = MixedItemAdapter(SizeItemClickListener { size ->
            sharedViewModel.selectedSize.value = size
        })

        binding.apply {
            val gridLayoutManager = GridLayoutManager(activity, 4)
            // With four spans per row, every item that is not view type 0 takes one span, so sizes
            // sit four to a row: a header followed by eight sizes fills three rows.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (adapter.getItemViewType(position) == 0) 4 else 1  // view type 0 spans the full row
                }
            }

            lifecycleOwner = viewLifecycleOwner
            viewModel = sharedViewModel
            headerTitle = args.headerTitle

            bottomBar.cancelButton.setOnClickListener {
                Navigation.findNavController(requireView()).navigateUp()
            }

            bottomBar.nextButton.apply {
                // Starts disabled until the selectedSize observer sees a size.
                isEnabled = false
                setOnClickListener {
                    sharedViewModel.isCustom.value = false
                    val direction =
                        SelectSizeFragmentDirections.actionSelectSizeToSelectStyle(false)
                    Navigation.findNavController(requireView()).navigate(direction)
                }
            }

            recyclerView.apply {
                this.layoutManager = gridLayoutManager
                this.adapter = adapter
            }
        }
    }

    private fun handleInputChange(
        selectedPredefinedSize: Size?,
    ) {
        val nextButton = binding.bottomBar.nextButton

        // Detect if any input is present
        val noInputs =
            selectedPredefinedSize != null
        // Enabled when a size is chosen; without one, Next stays off.
        nextButton.isEnabled = noInputs
    }
}
