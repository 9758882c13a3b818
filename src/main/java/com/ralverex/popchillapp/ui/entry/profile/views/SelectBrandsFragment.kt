/*
 * Shows a list of brands to pick. Each item tap goes to the view model's selectBrand, and the
 * action button goes to submitBrands. Each LiveData stream of the view model is bound to an
 * observer object that receives the fragment, and most also receive the view model. All of these
 * observers are tied to the view lifecycle.
 */
package com.ralverex.popchillapp.ui.entry.profile.views

import android.os.Bundle
import android.view.View
import com.ralverex.popchillapp.databinding.FragmentProfileSelectBrandsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBindingFragment
import unnamed.BrandCountObserver
import unnamed.BrandItemDelegate
import unnamed.BrandListAdapter
import unnamed.BrandSelectionValidator
import unnamed.BrandsSelectedObserver
import unnamed.EmptyStateObserver
import unnamed.ProductBrandViewModel
import unnamed.RefreshStateObserver
import unnamed.applyPadding

class SelectBrandsFragment : BaseBindingFragment<FragmentProfileSelectBrandsBinding>(
    bindingInflater = FragmentProfileSelectBrandsBinding::inflate,
    "\u8a3b\u518a\u9078\u64c7\u54c1\u724c\u9801"
) {

    /**
     * Supplied by Koin and kept for the fragment's lifetime, so it survives view recreation and
     * configuration changes.
     */
    val viewModel by viewModel<ProductBrandViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            applyPadding(13, root)
            // Lets data-binding expressions that read LiveData update while the view is alive.
            lifecycleOwner = viewLifecycleOwner
            // The qualified this is needed because, inside run, viewModel names the binding's
            // variable and not the fragment's property.
            viewModel = this@SelectBrandsFragment.viewModel
        }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = BrandListAdapter(BrandItemDelegate { brand -> viewModel.selectBrand(brand) })
        }

        binding.actionButton.setOnClickListener {
            viewModel.submitBrands()
        }

        viewModel.observe()
    }

    /**
     * Inside this extension, this is the view model, which is why it is passed to observers
     * alongside the fragment.
     */
    private fun ProductBrandViewModel.observe() {
        // Registered against viewLifecycleOwner so observers are dropped with the view and are not
        // added twice when the view is rebuilt.
        currentPage.observe(
            viewLifecycleOwner,
            BrandSelectionValidator(
                this,
                this@SelectBrandsFragment
            )
        )
        brandLiveData.observe(
            viewLifecycleOwner,
            BrandCountObserver(
                this,
                this@SelectBrandsFragment
            )
        )
        errors.observe(
            viewLifecycleOwner,
            BrandsSelectedObserver(
                this,
                this@SelectBrandsFragment
            )
        )
        isRefreshing.observe(
            viewLifecycleOwner,
            RefreshStateObserver(
                fragment = this@SelectBrandsFragment
            )
        )
        showEmpty.observe(
            viewLifecycleOwner,
            EmptyStateObserver(
                fragment = this@SelectBrandsFragment
            )
        )
    }

}
