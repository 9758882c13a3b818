/*
 * Shows a screen where one size is chosen from a product size passed in through navigation
 * arguments. onViewCreated copies the argument's sizes and stores both the argument and the copies
 * in a fragment-scoped view model. It also builds a four-column grid whose item clicks write the
 * selected size into that view model. Two observers react to the size list and to the selected
 * size, and the footer and action buttons get click listeners. The nested span lookup lets items
 * of view type 0 fill a whole row.
 */
package com.ralverex.popchillapp.ui.listing.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.ralverex.popchillapp.R
import unnamed.BackClickListener
import unnamed.FragmentListingSelectSizeDetailBinding
import unnamed.ListProductViewModel
import unnamed.NextClickListener
import unnamed.SelectSizeDetailFragmentArgs
import unnamed.SizeDetailObserver
import unnamed.SizeDetailViewModel
import unnamed.SizeListAdapter
import unnamed.SizeListConfig
import unnamed.SizeSelectionObserver
import unnamed.BaseBindingFragment as ViewBindingFragment
import unnamed.ViewClickHandler

class SelectSizeDetailFragment :
    ViewBindingFragment<FragmentListingSelectSizeDetailBinding>(BindingInflater) {

    val listingViewModel: ListProductViewModel by activityViewModels()
    val sizeDetailViewModel: SizeDetailViewModel by viewModels()
    private val args: SelectSizeDetailFragmentArgs by navArgs()

    companion object {
        private val BindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentListingSelectSizeDetailBinding =
            { inflater, parent, attachToParent ->
                FragmentListingSelectSizeDetailBinding.inflate(inflater, parent, attachToParent)
            }
    }

    /**
     * args.data must be non-null, since the !! below throws otherwise. A click at position 2
     * selects sizes[2], the third copy, so the adapter's positions must follow that list's order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Get a Deep Copy of the Product Sizes in this ProductSize
        val sizes = args.data!!.sizes.map { it.copy() }
        // Set product size
        sizeDetailViewModel.productSize.value = args.data
        // Load Product Size
        sizeDetailViewModel.setSizes(sizes)
        // General Adapter
        val adapter = SizeListAdapter(
            SizeListConfig(onSizeItemClickHandler = { _, position ->
                sizeDetailViewModel.selectedSize.value = sizes[position]
            })
        )

        sizeDetailViewModel.apply {
            // Observers: a chosen size is marked in the list, and the list enables the buttons.
            sizeList.observe(viewLifecycleOwner,
                SizeSelectionObserver(this@SelectSizeDetailFragment)
            )

            // Built with the view model itself, because this refers to sizeDetailViewModel inside
            // apply.
            selectedSize.observe(viewLifecycleOwner,
                SizeDetailObserver(this)
            )

            // Span LayoutManager
            val layoutManager = GridLayoutManager(activity, 4).apply {
                // The grid has four spans per row, and the lookup decides how many each item
                // takes.
                spanSizeLookup = SpanSizeLookup(adapter)
            }

            // Views
            binding.run {
                lifecycleOwner = viewLifecycleOwner
                // Qualified because inside binding.run and the view-model apply, the receivers
                // differ from the fragment that owns this property.
                viewModel = this@SelectSizeDetailFragment.sizeDetailViewModel
                title = args.headerTitle
                footer.apply {
                    // Back Button
                    closeButton.apply {
                        setOnClickListener(BackClickListener(this@SelectSizeDetailFragment, 1))
                    }
                    // Next Button
                    nextButton.apply {
                        text = getString(R.string.next)
                        // Initially disabled
                        isEnabled = false
                        setOnClickListener(
                            NextClickListener(this@SelectSizeDetailFragment, 1)
                        )
                    }
                }

                recyclerView.apply {
                    // this. is needed because the local layoutManager shadows the RecyclerView
                    // property of the same name inside apply.
                    this.layoutManager = layoutManager
                    this.adapter = adapter
                }
            }
            // Action Button
            binding.actionButton.setOnClickListener(
                ViewClickHandler(this@SelectSizeDetailFragment, 1)
            )
        }
    }

    private class SpanSizeLookup(private val adapter: SizeListAdapter) :
        GridLayoutManager.SpanSizeLookup() {
        /**
         * A type 0 item followed by six others lays out as one full row, then a row of four, then
         * a row of two.
         */
        override fun getSpanSize(position: Int): Int {
            // View type 0 spans the full row
            return if (adapter.getItemViewType(position) == 0) 4 else
                1
        }
    }
}
