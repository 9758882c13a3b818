/*
 * Shows the category list for a listing, bound to a fragment-scoped CategoryViewModel, and shares
 * the activity-scoped ListProductViewModel with other screens. The setAsCategory nav argument
 * selects pick-mode, which decides both the back behaviour and the toolbar. In pick-mode, back
 * pops the nav back stack and the back arrow is wired to the NavController. Otherwise, back
 * finishes the activity and the close icon goes to a separate handler. The observers for the
 * selected category and the category list, and the confirm button's listener, are all registered
 * in onViewCreated against the view lifecycle.
 */
package com.ralverex.popchillapp.ui.listing.views

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Block
import com.ralverex.popchillapp.databinding.FragmentListingListCategoryBinding
import com.ralverex.popchillapp.ui.splash.SplashActivity
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.BaseBindingFragment
import unnamed.CategoryAdapter
import unnamed.CategoryArgs
import unnamed.CategoryListObserver
import unnamed.CategoryObserver
import unnamed.CategoryViewModel
import unnamed.CategoryConfirmClickListener
import unnamed.ConfigCache
import unnamed.ConnectivityCheckerProvider
import unnamed.ListProductViewModel
import unnamed.NetworkConnectivityChecker
import unnamed.ToolbarNavigationHandler

class ExpandableCategoryFragment :
    BaseBindingFragment<FragmentListingListCategoryBinding>(FragmentListingListCategoryBinding::inflate) {
    val categoryViewModel by viewModels<CategoryViewModel>()
    val listingViewModel by activityViewModel<ListProductViewModel>()
    private val navArgs by navArgs<CategoryArgs>()
    private val connectivityChecker: NetworkConnectivityChecker by lazy { ConnectivityCheckerProvider.get(this) }
    private lateinit var categoryAdapter: CategoryAdapter
    /**
     * This is set only in pick-mode, from the shared view model's current block choices, and stays
     * null otherwise.
     */
    private var blocks: List<Block>? = null
    /**
     * The back callback reads this flag. The callback is added in onCreate, before onViewCreated
     * sets the flag, so a back press before the view exists sees false.
     */
    private var pickMode: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as owner removes the callback when the fragment's lifecycle is
        // destroyed, and true enables it from the start.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // In pick-mode, back returns to the previous destination.
                if (pickMode) {
                    findNavController().popBackStack()
                    return
                }
                activity?.finish()
                // After finishing, a device with no network is sent to SplashActivity in a new
                // task that clears the existing one.
                if (!connectivityChecker.isNetworkAvailable()) {
                    val intent: Intent = Intent(context, SplashActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ConfigCache(requireContext()).getCurrentLocale()
        // In pick-mode, start from the blocks held by the shared listing view model.
        pickMode = navArgs.setAsCategory
        if (pickMode) {
            val seedCategory = listingViewModel.selectedCategory.value
            blocks = listingViewModel.blockChoices.value
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        listingViewModel.selectedCategory.observe(viewLifecycleOwner, Observer(CategoryObserver(this, 1)))
        // LiveData bound in the layout updates only when the binding has a lifecycle owner.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = categoryViewModel
        binding.toolbar.apply {
            if (pickMode) {
                setupWithNavController(findNavController())
                setNavigationIcon(R.drawable.ic_arrow_back_ios_24)
            } else {
                setNavigationIcon(R.drawable.ic_close_24)
                setNavigationOnClickListener(ToolbarNavigationHandler(this@ExpandableCategoryFragment, this))
            }
        }

        binding.confirmButton.setOnClickListener(CategoryConfirmClickListener(this, 1))

        categoryViewModel.categories.observe(
            viewLifecycleOwner,
            Observer(CategoryListObserver(1, this, categoryViewModel))
        )
    }
}
