/*
 * Shows styles from the view model's LiveData in a three-column grid, and tapping a style opens
 * the product list filtered by that style's id. The adapter belongs to the fragment, not the view,
 * so it is kept when the view is recreated and is detached in onDestroyView.
 */
package com.ralverex.popchillapp.ui.explore.views

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.databinding.FragmentExploreStyleListBinding
import listargs.ProductListFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBindingFragment
import unnamed.GridSpacingDecoration
import unnamed.ExploreStyleAdapter
import unnamed.ExploreStyleListViewModel
import unnamed.dpToPx

class ExploreStyleListFragment :
    BaseBindingFragment<FragmentExploreStyleListBinding>(FragmentExploreStyleListBinding::inflate, "探索風格列表頁") {

    private val viewModel by viewModel<ExploreStyleListViewModel>()

    /**
     * Created lazily once per fragment instance. The click callback gets a style id and passes it
     * as the style argument of the product-list destination.
     */
    private val adapter by lazy {
        ExploreStyleAdapter { styleId ->
            findNavController().navigate(R.id.action_exploreStyleListFragment_to_productListFragment, ProductListFragmentArgs(style = styleId).toBundle())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null emissions are skipped, so the last submitted list stays on screen.
        viewModel.styles.observe(viewLifecycleOwner) {
            if (it != null) adapter.submitList(it)
        }

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            bind(viewModel)
            toolbar.apply {
                setupWithNavController(findNavController())
                setNavigationOnClickListener {

                }
            }
            recyclerView.apply {
                setHasFixedSize(true)

                // The qualified reference is needed because inside apply, a bare `adapter` means
                // the RecyclerView's own property.
                adapter = this@ExploreStyleListFragment.adapter

                // Three columns with 12 dp gaps, converted to pixels using the view's context.
                addItemDecoration(
                    GridSpacingDecoration(3, root.context.dpToPx(12f).toInt(), false)
                )
            }
        }
    }

    /**
     * Drops the RecyclerView's link to the fragment-held adapter before the view goes away, since
     * the adapter outlives the view.
     */
    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

}
