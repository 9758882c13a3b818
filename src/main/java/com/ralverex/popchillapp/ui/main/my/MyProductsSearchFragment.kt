/*
 * Shows a product search screen in a scaffold through SearchScreen, with its own Koin-provided
 * MyProductsViewModel. Picking a result works in this order: it records the id and filter on
 * MyProductsFragment when that is the primary navigation fragment, clears focus and search state,
 * and leaves search. After a short delay it then opens the sell or play details screen. Delete and
 * off-shelf requests can come from the search screen itself or be posted to this entry's saved
 * state. Either way they go through a confirmation dialog before the view model is called.
 */
package com.ralverex.popchillapp.ui.main.my

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.appcompat.app.AlertDialog
import unnamed.BaseScreenFragment
import unnamed.ComposeScaffold
import unnamed.MyProductsViewModel
import unnamed.SearchCancelClickListener
import unnamed.ConfirmClickListener

class MyProductsSearchFragment : BaseScreenFragment("我的商品搜尋頁") {

    companion object {
        /** Shows a confirmation dialog with the given message; confirming runs [onConfirm]. */
        @JvmStatic
        fun showDeleteConfirmDialog(fragment: MyProductsSearchFragment, message: String, onConfirm: () -> Unit) {
            // requireContext throws if the fragment is detached, so call this only while the
            // screen is attached.
            val builder = AlertDialog.Builder(fragment.requireContext())
            builder.setMessage(message)
            builder.setPositiveButton(fragment.getString(R.string.yes), ConfirmClickListener(onConfirm))
            builder.setNegativeButton(fragment.getString(R.string.cancel), SearchCancelClickListener())
            builder.show()
        }
    }

    private val viewModel: MyProductsViewModel by viewModel()

    /**
     * Passed to the search as the tab filter and used to pick the details destination. Nothing in
     * this class changes it, so it stays "selling" unless it is set from outside.
     */
    var statusFilter = "selling"
    var selectedId: Long = -1L

    @Composable
    override fun Content() {
        ComposeScaffold(false) {
            // Read here during composition, because LocalFocusManager.current cannot be read
            // inside the click lambda, which is not composable.
            val focusManager = androidx.compose.ui.platform.LocalFocusManager.current
            com.ralverex.popchillapp.ui.main.my.compose.SearchScreen(
                viewModel = viewModel,
                tabFilter = statusFilter,
                onBack = { findNavController().navigateUp() },
                onCardClick = { id ->
                    val productsFragment = parentFragmentManager.primaryNavigationFragment as? MyProductsFragment
                    if (productsFragment != null) {
                        productsFragment.selectedId = id
                        productsFragment.statusFilter = statusFilter
                    }

                    focusManager.clearFocus()
                    viewModel.clearSearchState()
                    val navController = findNavController()
                    navController.navigateUp()

                    requireActivity().lifecycleScope.launch {
                        // Runs 100 ms after the navigateUp above, so details open after leaving
                        // search rather than from within it (on the activity's scope: this
                        // screen's view is gone by then).
                        kotlinx.coroutines.delay(100)
                        // For example, "selling" opens navigation_sell_details, and any other
                        // value opens navigation_play_details.
                        val targetRes = if (statusFilter == "selling") R.id.navigation_sell_details else R.id.navigation_play_details
                        navController.navigate(targetRes, Bundle().apply {
                            // The details screen (the product page) receives the product number
                            // and the tab filter under these keys.
                            putLong("productNo", id)
                            putString("ITEM_STATUS", statusFilter)
                        })
                    }
                },
                onDeleteClick = { actionType, productId ->
                    when (actionType) {
                        "delete" -> showDeleteConfirmDialog(
                            this@MyProductsSearchFragment,
                            getString(R.string.confirm_delete_product_message)
                        ) { viewModel.deleteProduct(productId) }

                        "off_shelf" -> showDeleteConfirmDialog(
                            this@MyProductsSearchFragment,
                            getString(R.string.off_shelf_description)
                        ) {
                            // Confirming calls offShelf and then cancelDeleteConfirm, in that
                            // order. The delete branch calls only deleteProduct.
                            viewModel.offShelf(productId)
                            viewModel.cancelDeleteConfirm()
                        }
                    }
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        Clarity.setCurrentScreenName("我的商品搜尋")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Results posted to this entry's saved state are handled the same way as on the list
        // screen. With no back stack entry, no listener is set up.
        val referenceSavedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        if (referenceSavedStateHandle != null) {
            val productDeletedLiveData = referenceSavedStateHandle.getLiveData<Boolean>("product deleted successfully", false)
            val menuActionLiveData = referenceSavedStateHandle.getLiveData<Pair<String, Long>?>("PRODUCT_MENU_ACTION_KEY", null)

            viewLifecycleOwner.lifecycleScope.launch {
                // The flag is reset to false before the dialog is built, because the LiveData flow
                // replays its held value whenever the view is recreated.
                productDeletedLiveData.asFlow().collect { isDeleted ->
                    if (isDeleted) {
                        referenceSavedStateHandle["product deleted successfully"] = false
                        val builder = AlertDialog.Builder(requireContext())
                        builder.setMessage(getString(R.string.successful))
                        builder.setPositiveButton(getString(R.string.yes), ConfirmClickListener { })
                        builder.show()
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // The action is cleared before handling, so a recreated view does not prompt
                // again. For example, ("off_shelf", 7) asks with the off-shelf description, and
                // confirming calls offShelf(7) only, without the cancelDeleteConfirm call that the
                // SearchScreen path makes.
                menuActionLiveData.asFlow().collect { action ->
                    if (action != null) {
                        referenceSavedStateHandle["PRODUCT_MENU_ACTION_KEY"] = null

                        val (actionType, productId) = action
                        when (actionType) {
                            "off_shelf" -> {
                                showDeleteConfirmDialog(
                                    this@MyProductsSearchFragment,
                                    getString(R.string.off_shelf_description)
                                ) { viewModel.offShelf(productId) }
                            }
                            "delete", "remove from sell", "remove from playing" -> {
                                showDeleteConfirmDialog(
                                    this@MyProductsSearchFragment,
                                    getString(R.string.confirm_delete_product_message)
                                ) { viewModel.deleteProduct(productId) }
                            }
                        }
                    }
                }
            }
        }
    }
}
