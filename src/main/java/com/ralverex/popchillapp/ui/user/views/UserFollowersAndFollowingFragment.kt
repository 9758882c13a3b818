/*
 * Shows the list of users who follow, or are followed by, the user given in the navigation
 * arguments, depending on the stat type passed with them. The view model's account state and
 * invalid flag are observed for the view's lifetime and handed to callbacks that receive the user
 * id, the type and this fragment. Rows come from the paging adapter, which is wrapped with header
 * and footer load-state adapters before it is attached to the recycler. Two coroutines on the view
 * lifecycle scope then start the load and the binding updates, and both are cancelled when the
 * view is destroyed.
 */
package com.ralverex.popchillapp.ui.user.views

import android.os.Bundle
import android.view.View
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.user.StatType
import kotlinx.coroutines.launch
import unnamed.CloseClickListener
import unnamed.BaseBindingFragment
import unnamed.ErrorLogger2
import unnamed.FollowListAction
import unnamed.HeaderLoadStateCallback
import androidx.lifecycle.lifecycleScope
import unnamed.RetryLoadStateAdapter as LoadingItemAdapter
import unnamed.LoadingItemViewHolder
import unnamed.MultiActionCallback3
import androidx.navigation.NavArgsLazy
import unnamed.TierStates
import unnamed.UserDisplayAdapter
import unnamed.UserFollowersAndFollowingFragmentArgs
import unnamed.UserFollowersAndFollowingViewModel
import unnamed.UserListBindingJob
import unnamed.UserListLoadJob
import unnamed.UserRowActionCallback
import unnamed.UserRowClickCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserFollowersAndFollowingFragment : BaseBindingFragment<LoadingItemViewHolder>(LoadingItemViewHolder::inflate) {
    // Resolved from this fragment's view model store and scope
    val viewModel: UserFollowersAndFollowingViewModel by viewModel()
    /**
     * Arguments are read lazily on first use; if the fragment has no arguments bundle, the read
     * goes to ErrorLogger2.fail with this fragment in the message instead of building args.
     */
    val args: UserFollowersAndFollowingFragmentArgs by NavArgsLazy(UserFollowersAndFollowingFragmentArgs::class) {
        arguments ?: ErrorLogger2.fail("Fragment ", this, " has null arguments")
    }
    /**
     * Built once when the fragment instance is created, so the same adapter, with its row
     * callbacks holding this fragment, is reused if the view is recreated.
     */
    val adapter = UserDisplayAdapter(
        TierStates.Category5(UserRowClickCallback(this), UserRowActionCallback(this))
    )

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so Clarity is resumed and attributes the session to this screen's
        // name each time the fragment returns to the foreground.
        Clarity.resume()
        Clarity.setCurrentScreenName("粉絲／追蹤列表")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = args.statType
        val userId = args.userId
        viewModel.accountState.observe(viewLifecycleOwner, FollowListAction(userId, type, this))
        viewModel.isInvalid.observe(viewLifecycleOwner, MultiActionCallback3(this,2)::invoke)
        val recycler = binding.recyclerView
        binding.setLifecycleOwner(viewLifecycleOwner)
        // FOLLOWING picks the activity title, and every other stat type falls back to the follower
        // title.
        binding.bindMessage(getString(if (type == StatType.FOLLOWING) R.string.follow_msg_activity_title else R.string.follow_msg_follower_title))
         binding.adapter.ivLeft.let {
            it.setImageDrawable(it.resources.getDrawable(R.drawable.ic_baseline_west_26, null))
            it.setOnClickListener(CloseClickListener(this))
        }
        // The header and footer are separate instances, each with its own retry callback bound to
        // this fragment.
        val headerAdapter = LoadingItemAdapter(HeaderLoadStateCallback(this))
        val footerAdapter = LoadingItemAdapter(HeaderLoadStateCallback(this))
        // The Paging library's withLoadStateHeaderAndFooter returns a ConcatAdapter with the
        // header showing prepend load state and the footer showing append load state around the
        // list.
        val listAdapter = adapter.withLoadStateHeaderAndFooter(headerAdapter, footerAdapter)
        recycler.run {
            // Inside run the receiver is the RecyclerView, so this assigns the recycler's adapter,
            // not the fragment's adapter field.
            adapter = listAdapter
            setHasFixedSize(true)
        }
        viewLifecycleOwner.lifecycleScope.launch(block = UserListLoadJob(this))
        viewLifecycleOwner.lifecycleScope.launch(block = UserListBindingJob(binding, this))
    }
}
