/*
 * Bottom sheet that hosts the product-filter navigation graph in a nested NavHostFragment.
 * newInstance stores the starting Filter under the "filter" key, and onViewCreated passes these
 * arguments to the graph. It also routes dialog key events through a listener bound to the inner
 * NavController, and it reports a screen name to Clarity on every resume.
 */
package com.ralverex.popchillapp.ui.search.products.filter

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.product.Filter
import unnamed.BaseFragmentViewHolder
import unnamed.FilterDialogKeyListener
import unnamed.NavHostLookup
import unnamed.ViewBindingBottomSheetFragment

class FilterContainerFragment : ViewBindingBottomSheetFragment<BaseFragmentViewHolder>(FilterContainerInflater) {

    private val navHost: NavHostFragment by lazy(NavHostLookup(this))

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        Clarity.setCurrentScreenName("搜尋篩選")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.setLifecycleOwner(viewLifecycleOwner)
        val navController = navHost.findNavController()
        dialog?.setOnKeyListener(FilterDialogKeyListener(navController, this@FilterContainerFragment))
        val arguments = arguments
        // The graph is given this fragment's arguments, so its start destination receives the
        // "filter" entry, which is null when newInstance got null.
        navController.setGraph(navController.navInflater.inflate(R.navigation.filter_nav_graph), arguments)
    }

    companion object {
        /** The filter sheet starting from [filter] (null: none chosen). */
        fun newInstance(filter: Filter?) = FilterContainerFragment().apply { arguments = bundleOf("filter" to filter) }
    }
}
