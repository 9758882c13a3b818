/*
 * Shows a list of brands from a Koin-provided view model, pushing each emitted list into a list
 * adapter and showing error messages as toasts, both tied to the view lifecycle. Tapping a brand
 * navigates to that brand's products with its id and name. Scrolling the list takes focus from the
 * search field and calls hide, and the toolbar's navigation button pops the back stack.
 */
package com.ralverex.popchillapp.ui.explore.views

import unnamed.BaseBindingFragment
import unnamed.ExploreBrandListViewModel
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import unnamed.hide
import com.ralverex.popchillapp.databinding.FragmentExploreBrandListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import unnamed.ExploreBrandListAdapter as BrandListAdapter

class ExploreBrandListFragment : BaseBindingFragment<FragmentExploreBrandListBinding>(
    FragmentExploreBrandListBinding::inflate,
    "探索品牌列表頁"
) {

    private val viewModel by viewModel<ExploreBrandListViewModel>()

    /**
     * Lazy, so the adapter is built once per fragment and reused when the view is recreated;
     * onDestroyView detaches it from the old RecyclerView.
     */
    private val adapter by lazy {
        BrandListAdapter(
            BrandListAdapter.Callback(
                onBrandClick = { brand ->
                    findNavController().navigate(
                        ExploreBrandListFragmentDirections.actionExploreBrandListFragmentToExploreBrandProductsFragment(
                            brand.id, brand.name
                        )
                    )
                }
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, so no update reaches a dead binding.
            brandsFlowRoom.observe(viewLifecycleOwner) { brands ->
                adapter.submitList(brands)
            }
            errorMessage.observe(viewLifecycleOwner) { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // Qualified with the fragment, since inside apply a bare viewModel refers to the
            // binding's own property.
            viewModel = this@ExploreBrandListFragment.viewModel

            toolbar.setupWithNavController(findNavController())
            // Set after setupWithNavController, so this replaces any navigation listener that call
            // installed.
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            recyclerView.run {
                setHasFixedSize(true)
                adapter = this@ExploreBrandListFragment.adapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        searchView.clearFocus()
                        // Runs on every scroll state change, including when scrolling stops, not
                        // only when it starts.
                        this@ExploreBrandListFragment.hide()
                    }
                })
            }
        }
    }

    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
