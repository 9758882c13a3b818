package com.ralverex.popchillapp.ui.user.views

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.g
import com.microsoft.clarity.Clarity
import kotlinx.coroutines.launch
import unnamed.BaseBindingFragment
import unnamed.ErrorLogger2
import unnamed.FragmentScopeProvider
import unnamed.LazyFactory
import unnamed.LazyMode
import unnamed.LifecycleScopeProvider
import unnamed.ListToolbarBinding2
import androidx.navigation.NavArgsLazy
import unnamed.NavigationLookupKt
import unnamed.PxConverter
import unnamed.RatingStatCallback
import unnamed.ReviewClickCallback
import unnamed.ReviewReportJob
import unnamed.SellerRatingViewModel
import unnamed.UserRatingFragmentArgs
import unnamed.UserRatingObserver
import unnamed.UserRatingRefreshCoroutine
import unnamed.UserRatingRefreshListener
import unnamed.UserReviewAdapter
import unnamed.UserReviewItemEvents
import unnamed.ViewModelFactoryKt

/**
 * Shows the reviews for one seller, and args.userId is passed on as the seller id.
 */
class UserRatingFragment : BaseBindingFragment<ListToolbarBinding2>(ListToolbarBinding2::inflate) {

    val args: UserRatingFragmentArgs by NavArgsLazy(UserRatingFragmentArgs::class) {
        arguments ?: ErrorLogger2.fail("Fragment ", this, " has null arguments")
    }
    // Resolved from this fragment's view model store and scope
    val viewModel: SellerRatingViewModel by LazyFactory.createLazy(LazyMode.NONE) {
        ViewModelFactoryKt.resolveViewModel(
            SellerRatingViewModel::class,
            viewModelStore,
            defaultViewModelCreationExtras,
            FragmentScopeProvider.getScope(this),
            null
        )
    }

    val config = g.a( false)
    lateinit var differ: g
    var adapter: UserReviewAdapter? = null
    val items = mutableListOf<Any>()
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
                PxConverter.setupToolbar(toolbar, NavigationLookupKt.findNavController(this@UserRatingFragment))
            }
            swipeRefresh.setOnRefreshListener(UserRatingRefreshListener(this@UserRatingFragment))
            recyclerView.layoutManager = layoutManager
        }

        // A new adapter is made on each view creation, replacing any from an earlier view.
        adapter = UserReviewAdapter(UserReviewItemEvents.Listener(ReviewClickCallback(this, 2)))

        // The list is cleared just before the check, so this branch always runs and ratings reload
        // on every view creation.
        items.clear()
        if (items.isEmpty()) {
            binding.progressIndicator.visibility = View.VISIBLE
            loadRatings()
            // Reset once the load is launched, not once it completes.
            initialized = false
        }

        viewModel.run {
            ratingStat.observe(viewLifecycleOwner, RatingStatCallback())
            LifecycleScopeProvider.getLifecycleScope(this@UserRatingFragment)
                .launch(block = ReviewReportJob(this, this@UserRatingFragment, null))
            starFilters.observe(viewLifecycleOwner, UserRatingObserver(this@UserRatingFragment,this))
        }
    }

    fun loadRatings() {
        val sellerId = args.userId
        // launch does not wait for the load to finish, so the refresh spinner is cleared without
        // waiting for results.
        LifecycleScopeProvider.getLifecycleScope(this).launch(block = UserRatingRefreshCoroutine(this, sellerId, null))
        binding.swipeRefresh.isRefreshing = false
    }

    override fun onDestroyView() {
        // Detach the adapter before the base class tears the view down, while the adapter field
        // keeps its value.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
