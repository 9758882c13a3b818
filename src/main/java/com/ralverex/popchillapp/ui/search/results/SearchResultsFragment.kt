package com.ralverex.popchillapp.ui.search.results

import android.os.Bundle
import android.view.Menu
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.databinding.FragmentSearchResultsBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActionToSort
import unnamed.BaseBindingFragment
import unnamed.FilterNavAction
import unnamed.FragmentMarker
import unnamed.MessageEvent2 as MessageEvent
import unnamed.MessageEventType as MessageType
import unnamed.NavigationDispatcher
import unnamed.SavedStateViewModel
import unnamed.SearchFocusListener
import unnamed.SearchMenuItemClickListener
import unnamed.SearchResultsFragmentArgs
import unnamed.SearchResultsPagerAdapter
import unnamed.SearchTabConfigurator

/**
 * Displays all the products that match the searched keyword, split into tabs.
 * Users can also apply sorting and filtering options to narrow down the search results.
 */
@FragmentMarker
class SearchResultsFragment : BaseBindingFragment<FragmentSearchResultsBinding>(
    FragmentSearchResultsBinding::inflate
) {

    /**
     * Navigation arguments for this fragment are obtained from the SearchResultsFragmentArgs class.
     */
    private val navArgs: SearchResultsFragmentArgs by navArgs()
    val args get() = navArgs

    private var menu: Menu? = null
    val viewModel: SavedStateViewModel by viewModel()
    var tabPosition: Int = 0

    /**
     * Method that is called when the fragment is being destroyed
     */
    override fun onDestroy() {
        // Unregistering only here keeps events arriving while the fragment is stopped, until it is
        // destroyed.
        super.onDestroy()

        // Unregister the EventBus receiver
        EventBus.getDefault().unregister(this)
    }

    /**
     * Method that will be invoked when a new message event is posted on the EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        // Events are delivered on the main thread, so touching views and navigating here is
        // allowed.
        when (messageEvent.type) {
            MessageType.RefreshData -> {
                // A missing PARENT_ACTION reads as 0, which falls into the focus branch, and any
                // value other than 0, 2 or 3 is ignored.
                when (messageEvent.extras.getInt("PARENT_ACTION")) {
                    // Focus into the search input field
                    0 -> {
                        binding.searchInput.requestFocus()
                    }
                    // Open the sort options
                    2 -> {
                        // This is null when the sender put no sort option in the extras.
                        val sortOption =
                            messageEvent.extras.getString("KEY_SEARCH_PRODUCTS_SORT_OPTION")
                        NavigationDispatcher.navigateTo(
                            navController = findNavController(),
                            navAction = ActionToSort(sortOption)
                        )
                    }

                    // Open the filter options
                    3 -> {
                        val filterOption =
                            messageEvent.extras.getParcelable<Filter>("KEY_SEARCH_PRODUCTS_FILTER_OPTION")
                        NavigationDispatcher.navigateTo(
                            navController = findNavController(),
                            navAction = FilterNavAction(filterOption)
                        )
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Method that is invoked when the fragment is about to be displayed to the user
     */
    override fun onStart() {
        super.onStart()

        // onStart runs every time the screen becomes visible again, and EventBus throws if the
        // same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            // Registration in the EventBus class
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Method that will be invoked immediately after the onCreateView() method has returned,
     * but before any saved state has been restored in to the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val term = arguments?.getString("term")
        val masterCategory = arguments?.getString("block")
        val indexTab = arguments?.getInt("indexTab")

        // A categoryId of -1 means no category was passed, and null leaves the category filter
        // unset.
        val selectedCategoryIds = if (args.categoryId != -1) mutableSetOf(args.categoryId) else null
        // This takes comma-separated ids, so "3,7,7" becomes {3, 7} with duplicates collapsed, and
        // any entry that is not a number throws NumberFormatException.
        val selectedSizeIds = args.sizeIds?.split(",")?.map { it.toLong() }?.toMutableSet()
        val selectedConditionIds = args.conditionIds?.split(",")?.map { it.toInt() }?.toMutableSet()
        // Both bounds are converted to Float because the Filter keeps its price range as a Float
        // pair.
        val priceRange = Pair(args.minPrice.toFloat(), args.maxPrice.toFloat())
        val filterOption = Filter(
            categories = selectedCategoryIds,
            sizes = selectedSizeIds,
            conditions = selectedConditionIds,
            priceRange = priceRange
        )

        // Bundle.getInt returns 0 for a missing key, so indexTab is null only when there are no
        // arguments at all, and tab 0 is used then.
        tabPosition = indexTab ?: 0
        if (indexTab != null) {
            // Select the requested tab once the view pager has been laid out
            if (binding.viewPager.isLaidOut && !binding.viewPager.isLayoutRequested) {
                binding.viewPager.setCurrentItem(indexTab)
            } else {
                binding.viewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so the requested tab is applied only
                        // on the first layout change and later relayouts do not reset the user's
                        // choice.
                        v.removeOnLayoutChangeListener(this)
                        binding.viewPager.setCurrentItem(indexTab)
                    }
                })
            }
        }

        // Initialize the adapter that holds the result pages of the view pager
        val pagerAdapter = SearchResultsPagerAdapter(this, term, masterCategory, filterOption)

        // Obtain a reference to the Toolbar view object
        val toolbar = binding.toolbar

        // Say to the data binding the life cycle owner of the Android View being displayed
        binding.lifecycleOwner = viewLifecycleOwner

        // Create the view model of this screen
        viewModel

        // Let the toolbar handle the navigation back to the previous screen
        toolbar.setupWithNavController(findNavController())

        // Set the menu item click listeners for the toolbar
        toolbar.setOnMenuItemClickListener(SearchMenuItemClickListener(this@SearchResultsFragment))
        binding.searchInput.setText(term)

        // Obtain the menu items belonging to the search screen
        menu = toolbar.menu
        binding.searchInput.onFocusChangeListener = SearchFocusListener(
            fragment = this@SearchResultsFragment,
            fragmentBinding = binding
        )

        // Declares the adapter that we are using in the system for rendering the products
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab counts as position 0.
                    tabPosition = tab?.position ?: 0
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            },
        )

        // Initialize the coordination between the tab layout and the view pager
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            SearchTabConfigurator(this@SearchResultsFragment)
        ).attach()

        // Get the saved state of the current back stack entry
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle

        // Obtain a reference to the sort option result
        val selectedSortOption =
            savedStateHandle?.getLiveData<String>("KEY_SEARCH_PRODUCTS_SORT_OPTION")?.distinctUntilChanged()

        // Observe the sort option chosen on the sort screen
        selectedSortOption?.observe(viewLifecycleOwner) { }

        // Listen for the result of the filter screen
        this@SearchResultsFragment.setFragmentResultListener(
            "NAVIGATION_REQUEST_KEY_FILTER"
        ) { _, _ -> }
    }
}
