/*
 * Shows the users who liked a product in a bottom sheet. The product number from the navigation
 * arguments goes into viewModel.productId, whose observer calls loadLikedUsers, and isLoading and
 * likedUsersState then show the progress bar and the empty text. The data binding gets the
 * lifecycle owner and the view model, and the back button and list adapter are set up.
 */
package com.ralverex.popchillapp.ui.product.views

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.FragmentProductLikesBinding
import unnamed.HeaderClickListener
import unnamed.LikedUsersViewModel
import unnamed.LikesAdapter
import unnamed.ProductLikesFragmentArgs
import unnamed.ViewBindingBottomSheetFragment

class ProductLikesFragment : ViewBindingBottomSheetFragment<FragmentProductLikesBinding>(FragmentProductLikesBinding::inflate) {

    private val navArgs: ProductLikesFragmentArgs by navArgs()

    private val viewModel: LikedUsersViewModel by viewModel()

    private val likesAdapter by lazy { LikesAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val productId = navArgs.productNo

        // Set before observing, so the productId observer receives it when the view lifecycle
        // starts and begins the load.
        viewModel.productId.value = productId

        viewModel.apply {

            isLoading.observe(viewLifecycleOwner, Observer { binding!!.progress.isVisible = it })
            this.productId.observe(viewLifecycleOwner,
                Observer { loadLikedUsers(it) })
            likedUsersState.observe(viewLifecycleOwner,
                Observer { binding!!.tvEmpty.isVisible = it })

        }

        binding!!.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ProductLikesFragment.viewModel

            adapter.btnBack.setOnClickListener(HeaderClickListener(this@ProductLikesFragment))

            recyclerView.adapter = likesAdapter
        }
    }

}
