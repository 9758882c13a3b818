/*
 * Shows an explore category list. The list is filled from items passed in the navigation
 * arguments, or, when none are passed, by asking the view model to load a default item. Status,
 * explore items and the client list are observed for the view's lifetime through wrapped
 * callbacks. The adapter is a fragment field that outlives each view, so onDestroyView detaches
 * it.
 */
package com.ralverex.popchillapp.ui.explore.views

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.explore.ExploreItem
import com.ralverex.popchillapp.databinding.FragmentExploreCategoryListBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBindingFragment
import unnamed.ClientListCallback
import unnamed.ExploreCategoryAdapter
import unnamed.ExploreCategoryAdapterProvider
import unnamed.ExploreCategoryListFragmentArgs
import unnamed.ExploreCategoryNavigationListener
import unnamed.ExploreItemCallback
import unnamed.ExploreCategoryListViewModel
import unnamed.FragmentStateCallback

class ExploreCategoryListFragment : BaseBindingFragment<FragmentExploreCategoryListBinding>(FragmentExploreCategoryListBinding::inflate, "探索分類列表頁") {
    // Resolved against this fragment's own view model store and scope
    val viewModel: ExploreCategoryListViewModel by viewModel()
    /**
     * Read lazily from the fragment arguments. The first access throws if the fragment has no
     * arguments.
     */
    private val navArgs: ExploreCategoryListFragmentArgs by navArgs()
    private val adapter: ExploreCategoryAdapter by lazy(ExploreCategoryAdapterProvider(this, 0))

    private var categoryTitle: String? = null

    override fun onDestroyView() {
        // setAdapter(null) unregisters the RecyclerView from the adapter, so the long-lived
        // adapter keeps no reference to a destroyed view.
        binding!!.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            if (navArgs.items == null) {
                val item = ExploreItem(0, null, null)
                // viewModelScope ties the load to the view model. It keeps running if the view is
                // recreated and stops only when the view model is cleared.
                viewModelScope.launch {
                    loadExploreItem(item)
                }
            } else {
                // items was checked for null just above. asList wraps the array without copying
                // it.
                this@ExploreCategoryListFragment.adapter.submitList(navArgs.items!!.asList())
            }

            status.observe(viewLifecycleOwner, ExploreCategoryObserverWrapper(FragmentStateCallback(this@ExploreCategoryListFragment, 4)))
            exploreItems.observe(viewLifecycleOwner, ExploreCategoryObserverWrapper(ExploreItemCallback(this@ExploreCategoryListFragment, this)))
            clientList.observe(viewLifecycleOwner, ExploreCategoryObserverWrapper(ClientListCallback(this@ExploreCategoryListFragment, this)))
        }

        binding!!.run {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@ExploreCategoryListFragment.viewModel)
            toolbar.run {
                setupWithNavController(findNavController())
                // Set after setupWithNavController, which replaces the up listener that call
                // installed, so this listener handles the navigation icon.
                setNavigationOnClickListener(ExploreCategoryNavigationListener(this@ExploreCategoryListFragment, 0))
                title = navArgs.title ?: getString(R.string.explore_item_default_title)
            }

            recyclerView.run {
                setHasFixedSize(true)
                setAdapter(this@ExploreCategoryListFragment.adapter)
            }
        }
    }
}
