/*
 * Lists the reviews for the user in the navigation arguments, backed by SellerRatingViewModel. The
 * view setup binds the view model to the layout, hooks the toolbar to navigation and attaches
 * swipe-to-refresh, then starts a load through loadRatings. The view model's rating stats and star
 * filters are observed for the view's lifetime, and a review job runs on the fragment's lifecycle
 * scope. Loading, refreshing and filtering all go through this fragment's shared state: the review
 * adapter, the items list and the initialized flag.
 */
package com.ralverex.popchillapp.ui.user.views

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.microsoft.clarity.Clarity
import kotlinx.coroutines.launch
import unnamed.BaseBindingFragment
import unnamed.ErrorLogger2
import unnamed.ListToolbarBinding2
import androidx.navigation.NavArgsLazy
import unnamed.RatingStatCallback
import unnamed.ReviewClickCallback
import unnamed.ReviewReportJob
import unnamed.SellerRatingViewModel
import unnamed.UserRatingFragmentArgs
import unnamed.UserRatingObserver
import unnamed.refreshRatings
import unnamed.UserRatingRefreshListener
import unnamed.UserReviewAdapter
import unnamed.UserReviewItemEvents

class UserRatingFragment : BaseBindingFragment<ListToolbarBinding2>(ListToolbarBinding2::inflate) {

    val args: UserRatingFragmentArgs by NavArgsLazy(UserRatingFragmentArgs::class) {
        arguments ?: ErrorLogger2.fail("Fragment ", this, " has null arguments")
    }
    // Resolved from this fragment's view model store and scope
    val viewModel: SellerRatingViewModel by viewModel()

    val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
    lateinit var concatAdapter: ConcatAdapter
    var adapter: UserReviewAdapter? = null
    /**
     * Holds the adapters that make up the list sections; it is emptied on every view creation.
     */
    val items = mutableListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()
    var initialized = false

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        Clarity.setCurrentScreenName("評分列表")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.run {
            setLifecycleOwner(viewLifecycleOwner)
            bindState(viewModel)
            toolbar.apply {
                toolbar.setupWithNavController(findNavController())
            }
            swipeRefresh.setOnRefreshListener(UserRatingRefreshListener(this@UserRatingFragment))
            recyclerView.layoutManager = layoutManager
        }

        // A new review adapter is made on each view creation, with the click callback bound to
        // this fragment.
        adapter = UserReviewAdapter(UserReviewItemEvents.Listener(ReviewClickCallback(this)))

        // Because the list is emptied just before the check, this branch runs on every view
        // creation: it shows the progress indicator, starts a load and resets initialized to
        // false.
        items.clear()
        if (items.isEmpty()) {
            binding.progressIndicator.visibility = View.VISIBLE
            loadRatings()
            initialized = false
        }

        viewModel.run {
            ratingStat.observe(viewLifecycleOwner, RatingStatCallback()::invoke)
            // lifecycleScope here is the fragment's own scope, not the view's, because the view
            // model receiver has no such property; the job therefore runs until the fragment
            // itself is destroyed.
            lifecycleScope
                .launch(block = ReviewReportJob(this, this@UserRatingFragment))
            starFilters.observe(viewLifecycleOwner, UserRatingObserver(this@UserRatingFragment,this)::invoke)
        }
    }

    /**
     * Takes the user id from the arguments as the seller id and launches refreshRatings on the
     * fragment scope. The swipe spinner is cleared right after the launch, not when the refresh
     * finishes.
     */
    fun loadRatings() {
        val sellerId = args.userId
        lifecycleScope.launch { refreshRatings(this, this@UserRatingFragment, sellerId) }
        binding.swipeRefresh.isRefreshing = false
    }

    override fun onDestroyView() {
        // Detaching the adapter while the binding is still valid lets the RecyclerView let go of
        // it before the view hierarchy is torn down.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
