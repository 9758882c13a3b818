package com.ralverex.popchillapp.ui.explore.views

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.explore.ExploreItem
import kotlinx.coroutines.launch
import unnamed.ArgsLazy
import unnamed.BaseBindingFragment
import unnamed.ClientListCallback
import unnamed.ErrorHelper
import unnamed.ExploreCategoryAdapter
import unnamed.ExploreCategoryAdapterProvider
import unnamed.ExploreCategoryListFragmentArgs
import unnamed.ExploreCategoryNavigationListener
import unnamed.ExploreItemCallback
import unnamed.FeedApi
import unnamed.FragmentExploreCategoryListBinding
import unnamed.FragmentNavigation
import unnamed.FragmentStateCallback
import unnamed.ScopeProvider
import unnamed.ToolbarNavigation
import unnamed.ViewModelResolver

class ExploreCategoryListFragment : BaseBindingFragment<FragmentExploreCategoryListBinding>(ExploreCategoryBindingInflater, "探索分類列表頁") {
    // Resolved against this fragment's own view model store and scope
    private val viewModel: FeedApi by lazy(LazyThreadSafetyMode.NONE) {
        val fragment: Fragment = this
        ViewModelResolver.resolve(
            FeedApi::class,
            fragment.viewModelStore,
            fragment.defaultViewModelCreationExtras,
            ScopeProvider.scopeOf(fragment),
            null
        ) as FeedApi
    }
    private val navArgs: ExploreCategoryListFragmentArgs by ArgsLazy(ExploreCategoryListFragmentArgs::class) {
        val fragment: Fragment = this
        val arguments = fragment.arguments
        if (arguments != null) {
            arguments
        } else {
            ErrorHelper.fail("Fragment ", fragment, " has null arguments")
            null
        }
    }
    private val adapter: ExploreCategoryAdapter by lazy(ExploreCategoryAdapterProvider(this, 0))

    private var categoryTitle: String? = null

    override fun onDestroyView() {
        binding!!.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            if (navArgs.items == null) {
                val item = ExploreItem(0, null, null)
                viewModelScope.launch {
                    loadExploreItem(item)
                }
            } else {
                this@ExploreCategoryListFragment.adapter.b(navArgs.items!!.asList())
            }

            status.observe(viewLifecycleOwner, ExploreCategoryObserverWrapper(FragmentStateCallback(this@ExploreCategoryListFragment, 4)))
            exploreItems.observe(viewLifecycleOwner, ExploreCategoryObserverWrapper(ExploreItemCallback(this@ExploreCategoryListFragment, this)))
            clientList.observe(viewLifecycleOwner, ExploreCategoryObserverWrapper(ClientListCallback(this@ExploreCategoryListFragment, this)))
        }

        binding!!.run {
            setLifecycleOwner(viewLifecycleOwner)
            setViewModel(this@ExploreCategoryListFragment.viewModel)
            toolbar.run {
                ToolbarNavigation.setup(this, FragmentNavigation.navControllerOf(this@ExploreCategoryListFragment))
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
