/*
 * Collects menu actions for the my-products screen while its view is started and turns each one
 * into a share intent, a featured-product update, or a delete or resubmit call on the view model
 * behind a confirmation dialog. The product id and status filter are read from the fragment at the
 * moment an action arrives. After each non-null action is handled, the saved-state entry under the
 * action key is cleared.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.repeatOnLifecycle
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.main.my.MyProductsFragment

class MenuActionsObserver(
    private val fragment: MyProductsFragment,
    private val menuActions: StateFlowHolder,
    private val viewModel: SavedStateHandle,
) {

    suspend fun observe() {
        // repeatOnLifecycle restarts collection each time the view reaches STARTED and cancels it
        // when the view drops below STARTED, so observe() stays suspended until the view lifecycle
        // is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            menuActions.stateFlow.collect { action ->
                if (action == null) return@collect
                when (action) {
                    MenuAction.SHARE -> {
                        val productId = fragment.selectedId
                        // An id of zero or below skips sharing without any feedback.
                        if (productId > 0) {
                            val locale = ConfigCache(fragment.requireContext()).getCurrentLocale()?.locale
                            // A locale of "en" gives "/en"; a null or empty locale leaves the path
                            // without a locale segment.
                            val localePart = locale?.takeIf { it.isNotEmpty() }?.let { "/$it" } ?: ""
                            val productLink = "https://www.shop.example$localePart/product/$productId?t=android_share"
                            val sendIntent = Intent().apply {
                                this.action = Intent.ACTION_SEND
                                putExtra(Intent.EXTRA_TEXT, productLink)
                                type = "text/plain"
                            }
                            fragment.startActivity(Intent.createChooser(sendIntent, null))
                        }
                    }

                    MenuAction.SETTING_PRODUCT_FEATURED -> {
                        // Featured is always passed as false from this menu action.
                        fragment.viewModel.addFeaturedProduct(
                            statusFilter = fragment.statusFilter,
                            productId = fragment.selectedId,
                            featured = false
                        )
                    }

                    MenuAction.DELETE -> {
                        val msg = fragment.getString(R.string.me_record_delete_warning_msg)
                        MyProductsFragment.showDeleteConfirmDialog(fragment, msg) {
                            fragment.viewModel.deleteProduct(fragment.statusFilter, fragment.selectedId)
                        }
                    }

                    MenuAction.UNPUBLISH,
                    MenuAction.PUBLISH,
                    MenuAction.OFFLINE,
                    -> {
                        // No handling for these actions
                    }

                    MenuAction.RESUBMIT -> {
                        val msg = fragment.getString(R.string.event_management_resubmit)
                        // Reuses the delete-confirm dialog helper, passing the resubmit message in
                        // place of the delete warning.
                        MyProductsFragment.showDeleteConfirmDialog(fragment, msg) {
                            fragment.viewModel.resubmitProduct(fragment.statusFilter, fragment.selectedId)
                        }
                    }
                }
                // This line never runs for null actions because of the early return above.
                viewModel["PRODUCT_MENU_ACTION_KEY"] = null
            }
        }
    }
}
