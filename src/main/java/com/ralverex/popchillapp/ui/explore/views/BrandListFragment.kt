/*
 * Sets up the explore brand list screen. A lazily resolved view model feeds the list adapter and
 * the selection handling. The binding wires up the toolbar, the indexable list, the search field
 * and the action button. All of this is connected in onViewCreated, with observers registered
 * against viewLifecycleOwner rather than the fragment itself. Each onResume resumes the Clarity
 * session and sets the screen name.
 */
package com.ralverex.popchillapp.ui.explore.views

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.microsoft.clarity.Clarity
import unnamed.BaseBindingFragment
import unnamed.BrandItemClickListener
import unnamed.BrandListAdapterProvider
import unnamed.BrandListClickListener
import unnamed.BrandListFocusListener
import unnamed.BrandListItemsCallback
import unnamed.BrandListNavigationListener
import unnamed.BrandListSelectionCallback
import unnamed.ExploreBrandListViewModel
import unnamed.FragmentBrandListBinding
import unnamed.ScopeProvider
import unnamed.SimpleItemAdapter
import unnamed.ToolbarNavigation
import unnamed.ViewModelResolver

class BrandListFragment : BaseBindingFragment<FragmentBrandListBinding>(BrandListBindingInflater, "探索品牌列表頁") {
    // Resolved against this fragment's own view model store and scope
    private val viewModel: ExploreBrandListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // NONE skips locking, so the view model is created on first access without
        // synchronization. Here that first access happens in onViewCreated.
        val fragment: Fragment = this
        ViewModelResolver.resolve(
            ExploreBrandListViewModel::class,
            fragment.viewModelStore,
            fragment.defaultViewModelCreationExtras,
            ScopeProvider.scopeOf(fragment),
            null
        ) as ExploreBrandListViewModel
    }
    /**
     * Also created on first use, which is the adapter.run block in onViewCreated.
     */
    private val adapter: SimpleItemAdapter by lazy(BrandListAdapterProvider(this, 1))

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so the screen name is set
        // again each time.
        Clarity.resume()
        Clarity.setCurrentScreenName("品牌列表")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            items.observe(viewLifecycleOwner, BrandListObserverWrapper(BrandListItemsCallback(this@BrandListFragment, 0)))
            onSelectOption.observe(viewLifecycleOwner, BrandListObserverWrapper(BrandListSelectionCallback(this@BrandListFragment, 0)))
        }

        adapter.run {
            itemClickListener = BrandItemClickListener(this@BrandListFragment)
            observable.notifyChanged()
        }

        binding!!.run {
            // The lifecycle owner is set before the view model so that bound expressions follow
            // the view's lifecycle.
            setLifecycleOwner(viewLifecycleOwner)
            setViewModel(this@BrandListFragment.viewModel)
            ToolbarNavigation.setup(toolbar, NavHostFragment.findNavController(this@BrandListFragment))
            toolbar.setNavigationOnClickListener(BrandListNavigationListener(this@BrandListFragment, 0))
            indexableLayout.run {
                b = false
                setLayoutManager(LinearLayoutManager(requireContext()))
                setAdapter(this@BrandListFragment.adapter)
                // Centered overlay text view, created once and kept hidden
                if (n == null) {
                    n = TextView(a)
                    n.setBackgroundResource(2131231397)
                    n.setTextColor(-1)
                    n.setTextSize(40.0f)
                    n.gravity = 17
                    // Side length of the square: 70 converted to pixels with the display metrics,
                    // truncated by toInt, and used for both width and height.
                    val size = TypedValue.applyDimension(1, 70.0f, resources.displayMetrics).toInt()
                    val params = FrameLayout.LayoutParams(size, size)
                    params.gravity = 17
                    n.layoutParams = params
                    n.visibility = 4
                    addView(n)
                }
                o = null
                setCompareMode(0)
            }
            // The focus listener and the click listener each receive this fragment when they are
            // constructed.
            searchInput.setOnFocusChangeListener(BrandListFocusListener(this@BrandListFragment, 0))
            actionButton.setOnClickListener(BrandListClickListener(this@BrandListFragment))
        }
    }
}
