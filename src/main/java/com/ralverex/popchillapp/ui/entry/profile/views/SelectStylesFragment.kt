/*
 * Shows a list of styles to pick. Each item tap goes to the view model's selectStyle, and the
 * apply button gets a ContinueClickListener built from this fragment. Four LiveData streams of the
 * view model are bound to observer objects that take the fragment, and all but the empty-state
 * observer also take the view model.
 */
package com.ralverex.popchillapp.ui.entry.profile.views

import android.os.Bundle
import android.view.View
import com.ralverex.popchillapp.databinding.FragmentProfileSelectStylesBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBindingFragment
import unnamed.ContinueClickListener
import unnamed.EmptyStateObserver
import unnamed.StyleListAdapter
import unnamed.StyleListener
import unnamed.StylePickerViewModel
import unnamed.StyleSelectionValidator
import unnamed.StylesSelectionObserver
import unnamed.TypeInfoSeriesClick
import unnamed.applyPadding

class SelectStylesFragment : BaseBindingFragment<FragmentProfileSelectStylesBinding>(
    bindingInflater = FragmentProfileSelectStylesBinding::inflate,
    "\u8a3b\u518a\u9078\u64c7\u98a8\u683c\u9801"
) {

    val viewModel by viewModel<StylePickerViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            applyPadding(13, root)
            lifecycleOwner = viewLifecycleOwner
            // The qualified this picks the fragment's property, since viewModel alone would name
            // the binding's variable inside run.
            viewModel = this@SelectStylesFragment.viewModel
        }

        binding.styleRecycler.apply {
            // Tells the RecyclerView that its size does not depend on adapter contents, so item
            // changes skip a full re-layout.
            setHasFixedSize(true)
            adapter = StyleListAdapter(StyleListener { style -> viewModel.selectStyle(style) })
        }

        binding.applyButton.setOnClickListener(ContinueClickListener(this))

        // Within apply, this refers to the view model. Every observer is tied to
        // viewLifecycleOwner, so it goes away with the view and is not duplicated when the view is
        // rebuilt.
        viewModel.apply {
            selectedIndex.observe(
                viewLifecycleOwner,
                StyleSelectionValidator(
                    viewModel = this,
                    fragment = this@SelectStylesFragment
                )
            )
            visibleStyles.observe(
                viewLifecycleOwner,
                TypeInfoSeriesClick(
                    fragment = this@SelectStylesFragment,
                    viewModel = this
                )
            )
            isRefreshing.observe(
                viewLifecycleOwner,
                StylesSelectionObserver(
                    this,
                    this@SelectStylesFragment
                )
            )
            showEmpty.observe(
                viewLifecycleOwner,
                EmptyStateObserver(
                    fragment = this@SelectStylesFragment
                )
            )
        }
    }

}
