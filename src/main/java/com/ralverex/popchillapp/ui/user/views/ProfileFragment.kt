/*
 * Shows a profile's product listing as a Compose screen whose search state lives in a
 * Koin-provided view model. At creation the navigation arguments become a Filter and an optional
 * sort option, which are stored in the view model's state store and applied at once. Later filters
 * arrive as fragment results from a filter screen. Once the view exists, navigation requests are
 * bound to this destination's back stack entry, and two view-model flows trigger clearing of the
 * user filter option. Each resume reports a screen name to Clarity and to Analytics.
 */
package com.ralverex.popchillapp.ui.user.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.product.Filter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.os.BundleCompat
import unnamed.Analytics
import unnamed.BaseFragment
import unnamed.NavigationRequestHandler
import unnamed.ProfileActivityResultCallback
import unnamed.ProfilePageFragmentArgs
import unnamed.ResultContract
import unnamed.ResultInput
import unnamed.ProfileComposeViewModel
import unnamed.bindNavigationRequestKey

class ProfileFragment : BaseFragment() {
	var hasResult = false
	val navArgs: ProfilePageFragmentArgs by navArgs()
	val searchViewModel by viewModel<ProfileComposeViewModel>()
	/**
	 * This is registered as a property initializer because AndroidX requires result launchers to
	 * be registered before the fragment is created.
	 */
	val launcher: ActivityResultLauncher<ResultInput> =
		registerForActivityResult(ResultContract(), ProfileActivityResultCallback(this))

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// For example, season "3,x,5" yields {3, 5} because non-numeric parts are dropped.
		// minScreenSize 10 with maxScreenSize -1 yields Pair(10f, Int.MAX_VALUE as a float), and
		// both at -1 yields no size range.
		with(navArgs) {
            // -1 and empty strings mean the argument was not given
            val filter = Filter(
                condition.takeIf { it != -1 }?.let { mutableSetOf(it) },
                season?.takeIf { it.isNotEmpty() }?.split(",")?.mapNotNull { it.toLongOrNull() }?.toMutableSet(),
                nose_size?.takeIf { it.isNotEmpty() }?.split(",")?.mapNotNull { it.toIntOrNull() }?.toMutableSet(),
                appearance?.takeIf { it.isNotEmpty() }?.split(",")?.mapNotNull { it.toIntOrNull() }?.toMutableSet(),
                if (minScreenSize == -1 && maxScreenSize == -1) null
                else Pair(
                    (minScreenSize.takeIf { it != -1 } ?: 0).toFloat(),
                    (maxScreenSize.takeIf { it != -1 } ?: Int.MAX_VALUE).toFloat()
                ),
                isFromUserProfile = true,
                hasCoupon = resolution.takeIf { it != -1 }?.let { mutableSetOf(it) },
                region = coLabel?.takeIf { it.isNotEmpty() }?.split(",")?.toMutableSet()
            )
            // The state store key is the same key the filter result bundle is read with below.
            searchViewModel.stateStore["KEY_SEARCH_PRODUCTS_FILTER_OPTION"] = filter
            searchViewModel.applyFilter(filter)

            sortOption?.let {
                searchViewModel.stateStore["KEY_SEARCH_PRODUCTS_SORT_OPTION"] = it
                searchViewModel.applySortOption(it)
            }
		}
        // If the bundle lacks that key, getParcelable returns null and that null is passed on to
        // applyFilter.
        setFragmentResultListener("NAVIGATION_REQUEST_KEY_FILTER") { _, result ->
            searchViewModel.applyFilter(BundleCompat.getParcelable(result, "KEY_SEARCH_PRODUCTS_FILTER_OPTION", Filter::class.java))
        }
	}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle is destroyed, so a view
            // recreated from the back stack composes afresh.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ProfileScreen(this@ProfileFragment) }
        }
    }

	override fun onResume() {
		super.onResume()
		Clarity.resume()
		Clarity.setCurrentScreenName("賣場頁")
        // The first name is chosen when a non-empty client user id or a non-zero seller id was
        // passed, so another user's profile is told apart from the viewer's own.
        Analytics.logScreenView(
            (if (navArgs.userIdClient?.isNotEmpty() == true || navArgs.userIdSeller != 0) "用戶衣櫥頁" else "我的衣櫥頁"), "ProfileFragment")
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		try {
			// getBackStackEntry throws IllegalArgumentException when the destination is absent;
			// the catch below then skips binding.
			val entry = findNavController().getBackStackEntry(R.id.profile_page_fragment)
			bindNavigationRequestKey(this, entry, NavigationRequestHandler(1, this, entry))
		} catch (e: IllegalArgumentException) {
			// this destination is not on the back stack
		}
        // These collectors run in the view lifecycle scope, so they stop when the view is
        // destroyed. collectLatest cancels an unfinished clear when a new value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.clearUserFilterTrigger.collectLatest { searchViewModel.clearUserFilterOption() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.registeredSuccessfully.collectLatest { searchViewModel.clearUserFilterOption() }
        }
	}

}
