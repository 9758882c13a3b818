/*
 * Builds the my-products screen as a ComposeView running MyProductsModule, and listens on the
 * current back stack entry's saved state for results posted by other screens. A deletion flag
 * there shows a success dialog. A menu action pair of type and product id shows a confirmation
 * dialog whose yes button calls offShelf or deleteProduct on the view model. On resume the screen
 * refreshes counts, and it refreshes the remittance notification only on the selling tab.
 */
package com.ralverex.popchillapp.ui.main.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.appcompat.app.AlertDialog
import unnamed.BaseScreenFragment
import unnamed.SearchCancelClickListener
import unnamed.ConfirmClickListener
import unnamed.MyProductsViewModel

class MyProductsFragment : BaseScreenFragment("我的商品頁") {

    companion object {
        /** Shows a confirmation dialog with the given message; confirming runs [onConfirm]. */
        @JvmStatic
        fun showDeleteConfirmDialog(fragment: MyProductsFragment, message: String, onConfirm: () -> Unit) {
            // requireContext throws when the fragment is not attached, so call this only while it
            // is, as the collectors below do.
            val builder = AlertDialog.Builder(fragment.requireContext())
            builder.setMessage(message)
            builder.setPositiveButton(fragment.getString(R.string.yes), ConfirmClickListener(onConfirm))
            builder.setNegativeButton(fragment.getString(R.string.cancel), SearchCancelClickListener())
            builder.show()
        }
    }

    private val viewModel: MyProductsViewModel by viewModel()

    /**
     * These fields are not read in this class. MyProductsSearchFragment writes both of them on
     * this fragment when a search result is picked, and selectedId stays -1 until then.
     */
    var statusFilter = "selling"
    var selectedId: Long = -1L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view's lifecycle rather than to the fragment's,
        // because the fragment can outlive its view on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            MyProductsModule(viewModel = viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Results arrive through the saved state of this screen's back stack entry. If there is no
        // entry, no listener is set up.
        val referenceSavedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        if (referenceSavedStateHandle != null) {
            val productDeletedLiveData = referenceSavedStateHandle.getLiveData<Boolean>("product deleted successfully", false)
            val menuActionLiveData = referenceSavedStateHandle.getLiveData<Pair<String, Long>?>("PRODUCT_MENU_ACTION_KEY", null)

            viewLifecycleOwner.lifecycleScope.launch {
                // LiveData as a flow replays its current value to each new view. The flag is
                // therefore set back to false before the dialog is built, or the dialog would show
                // again every time the view is recreated.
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
                // A null value means no action is pending. The pair is cleared first for the same
                // replay reason. For example, ("delete", 42) prompts once, and confirming calls
                // deleteProduct(42). Action types that are not listed are ignored.
                menuActionLiveData.asFlow().collect { action ->
                    if (action != null) {
                        referenceSavedStateHandle["PRODUCT_MENU_ACTION_KEY"] = null

                        val (actionType, productId) = action
                        when (actionType) {
                            "offShelf" -> {
                                showDeleteConfirmDialog(
                                    this@MyProductsFragment,
                                    getString(R.string.off_shelf_or_not)
                                ) { viewModel.offShelf(productId) }
                            }
                            "delete", "remove from sell", "remove from playing" -> {
                                showDeleteConfirmDialog(
                                    this@MyProductsFragment,
                                    getString(R.string.confirm_delete_product_message)
                                ) { viewModel.deleteProduct(productId) }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        Clarity.setCurrentScreenName("我的商品")
        viewModel.refreshCounts()
        // Takes a one-time snapshot of the state, not a subscription. selectedTab must be a valid
        // index into tabs, or the lookup throws.
        val state = viewModel.productsStateFlow.value
        if (state.tabs[state.selectedTab].type.value == "selling") {
            viewModel.refreshRemittanceNotification()
        }
    }
}
