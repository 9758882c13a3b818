/*
 * Shows sort options in a bottom sheet. It builds a list adapter with a click-listener chain and
 * binds the close button and RecyclerView. It then marks the options from SortOptionsProvider
 * against the previously chosen id and submits them. All of this runs after super.onViewCreated,
 * because it needs the binding and the view lifecycle owner.
 */
package com.ralverex.popchillapp.ui.search.products.sort

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.ralverex.popchillapp.data.models.search.product.SortOption
import unnamed.FragmentSearchProductsSortBinding
import unnamed.SortFragmentArgs
import unnamed.SortOptionClickListener
import unnamed.SortOptionSelectionHandler
import unnamed.SortOptionAdapter
import unnamed.SortOptionsProvider
import unnamed.ViewBindingBottomSheetFragment

class SortFragment :
    ViewBindingBottomSheetFragment<FragmentSearchProductsSortBinding>(BindingInflater) {
    private val navArgs: SortFragmentArgs by navArgs()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = SortOptionAdapter(SortOptionClickListener(SortOptionSelectionHandler(this, 2), 1))

        fun FragmentSearchProductsSortBinding.setup() {
            // Tying bound observables to the view lifecycle stops their updates once the sheet's
            // view is destroyed, even while the fragment lives on.
            lifecycleOwner = viewLifecycleOwner

            header.closeButton.setOnClickListener { dismiss() }

            recyclerViewSort.apply {
                setHasFixedSize(true)
                this.adapter = adapter
            }
        }

        // The non-null assertion throws if binding is still null here.
        binding!!.setup()

        val sortOptions: List<SortOption> by lazy(SortOptionsProvider(this, 0))

        fun initSortOptions() {
            val previousSelectedId = navArgs.prevSelectedId

            val options = sortOptions

            // With no previous id, each option keeps the isSelected it came with. Otherwise only a
            // matching id is selected: prevSelectedId 3 over ids 1, 2 and 3 selects only 3, and an
            // unknown id selects none.
            options.forEach { option ->
                previousSelectedId?.let {
                    option.isSelected = option.id == it
                }
            }

            adapter.submitList(options)
        }

        initSortOptions()
    }

}
